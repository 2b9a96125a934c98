package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Stand-in for the RxPermissions library's RxPermissions: asks for runtime permissions and emits
 * the answer. Subscribing checks the permissions; if all are granted the answer comes at once,
 * otherwise the system dialog is shown (through a headless fragment of the activity) and the
 * answer comes when the user has replied. Subscribe on the main thread.
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Emits true once if every permission is granted, else false.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                ask(permissions, new Answer() {
                    @Override
                    public void onAnswer(List<Permission> answers) {
                        emitter.onNext(combine(answers).granted);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Emits one Permission for all permissions together: its name joins the names with ", ", it is
     * granted if all are, and it asks for a rationale if any denied one does.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Permission>() {
            @Override
            public void subscribe(final ObservableEmitter<Permission> emitter) {
                ask(permissions, new Answer() {
                    @Override
                    public void onAnswer(List<Permission> answers) {
                        emitter.onNext(combine(answers));
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    private interface Answer {
        void onAnswer(List<Permission> answers);
    }

    private void ask(final String[] permissions, final Answer answer) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            answer.onAnswer(answers(permissions, new String[0], new int[0]));
            return;
        }
        fragment().request(missing.toArray(new String[0]), new RxPermissionsFragment.Callback() {
            @Override
            public void onResult(String[] asked, int[] grantResults) {
                answer.onAnswer(answers(permissions, asked, grantResults));
            }
        });
    }

    /**
     * One answer per permission: the user's reply for the asked ones, the current grant for the
     * others.
     */
    private List<Permission> answers(String[] permissions, String[] asked, int[] grantResults) {
        List<Permission> answers = new ArrayList<>();
        for (String permission : permissions) {
            boolean granted = isGranted(permission);
            for (int i = 0; i < asked.length && i < grantResults.length; i++) {
                if (asked[i].equals(permission)) {
                    granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                }
            }
            answers.add(new Permission(permission, granted,
                    !granted && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)));
        }
        return answers;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static Permission combine(List<Permission> answers) {
        List<String> names = new ArrayList<>();
        boolean granted = true;
        boolean rationale = false;
        for (Permission answer : answers) {
            names.add(answer.name);
            granted &= answer.granted;
            rationale |= !answer.granted && answer.shouldShowRequestPermissionRationale;
        }
        return new Permission(TextUtils.join(", ", names), granted, rationale);
    }

    private RxPermissionsFragment fragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            manager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }
}
