/*
 * Static helpers that each run one fragment transaction on a given FragmentManager: add, hide,
 * show, remove or replace. Every helper first rejects null arguments, then begins a transaction,
 * applies one operation and commits with commitAllowingStateLoss. That commit does not throw when
 * made after the activity saved its state, but the change can be lost if that saved state is later
 * restored. Commits are scheduled rather than run at once, so the fragment is not yet attached
 * when a helper returns. Only the replace helper records its transaction on the back stack.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.util.Preconditions;

/**
 * 视图管理辅助类
 * 切换视图显示隐藏等操作.
 * 内部使用了cnv工具类方法
 */
public class FragmentUtils {

    /**
     * 添加fragment到activity
     */
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                             @NonNull Fragment fragment, int frameId) {
        // Preconditions.checkNotNull throws NullPointerException here, before any transaction is
        // begun.
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // frameId is the id of the container view that receives the fragment's view.
        transaction.add(frameId, fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示fragment
     */
    public static void showFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }
    /**
     * remove fragment
     */
    public static void removeFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                              @NonNull Fragment fragment) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.remove(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 替换fragment
     */
    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, int frameId) {
        Preconditions.checkNotNull(fragmentManager);
        Preconditions.checkNotNull(fragment);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(frameId, fragment);
        // Recording the transaction under a null name lets the Back button undo the replace and
        // bring the previous fragment back.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }
}
