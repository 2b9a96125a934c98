package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

/**
 * Stand-in for the TakePhoto library's InvokeListener: asked before each call on a bound
 * TakePhoto whether the permissions it needs are there.
 */
public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
