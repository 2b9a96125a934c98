/*
 * Holds logged-in user state: a lazily created singleton exposing LiveData for the profile and the
 * cart count, a login check backed by stored preferences, and logout. Logout overwrites the stored
 * account fields, calls FirebaseTokenHelper.deleteInstanceId, and then, after a short delay,
 * restarts the UI at MainActivity with SignupActivity on top. The loggingOut flag turns repeated
 * logout calls into no-ops.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.obvivex.app.AppApplication;
import com.obvivex.entity.UserInforEntity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.signup.SignupActivity;
import android.arch.lifecycle.MutableLiveData;
import com.orhanobut.logger.Logger;
import me.goldze.mvvmhabit.utils.SPUtils;

public class UserManager {
    /**
     * The JVM creates INSTANCE when getInstance first touches this holder, and class
     * initialization makes that creation thread-safe without explicit locking.
     */
    private static class InstanceHolder {
        private static UserManager INSTANCE = new UserManager();
    }

    private UserManager() {
    }

    /**
     * The first logout sets this to true and this class never clears it, so every later logout
     * returns at once.
     */
    public boolean loggingOut = false;

    public static UserManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public MutableLiveData<UserInforEntity.ResellerInfoBean> userInfo = new MutableLiveData<>();
    public MutableLiveData<Integer> cartCount = new MutableLiveData<>();

    /**
     * Being synchronized together with the flag check means that, of several concurrent callers,
     * only the first runs the logout steps.
     */
    public synchronized void logout() {
        if (getInstance().loggingOut) {
            return;
        }

        getInstance().loggingOut = true;

        clearAccount();

        FirebaseTokenHelper.deleteInstanceId();

        // new Handler() binds to the calling thread's Looper, so logout must run on a thread that
        // has one. The 300 ms delay moves the screen change after the clearing steps above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK.
                // CLEAR_TOP removes activities above an existing MainActivity, so SignupActivity,
                // started next, ends up above it.
                Intent intent = new Intent(AppApplication.getInstance(),
                        MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppApplication.getInstance().startActivity(intent);
                intent = new Intent(AppApplication.getInstance(),
                        SignupActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppApplication.getInstance().startActivity(intent);
                // Finishes whichever activity is recorded as current, if any, at the moment the
                // delayed task runs.
                if (AppApplication.currentActivity != null) {
                    AppApplication.currentActivity.finish();
                }
            }
        }, 300L);
    }

    /**
     * 清除信息
     */
    private void clearAccount() {
        // Keys are overwritten with empty, zero or false values rather than removed, so later
        // reads get these values instead of defaults.
        SPUtils.getInstance().put("token", "");
        SPUtils.getInstance().put("email", "");
        SPUtils.getInstance().put("phoneCode", "");
        SPUtils.getInstance().put("phone", "");
        SPUtils.getInstance().put("occupation", "");
        SPUtils.getInstance().put("fullname", "");
        SPUtils.getInstance().put("gender", "");
        SPUtils.getInstance().put("birthday", "");
        SPUtils.getInstance().put("birthdayYear", "");
        SPUtils.getInstance().put("birthdayMonth", "");
        SPUtils.getInstance().put("birthdayDay", "");
        SPUtils.getInstance().put("state", "");
        SPUtils.getInstance().put("CartCount", 0);
        SPUtils.getInstance().put("isLoginUser", false);
    }

    /**
     * resellerInfoBean must be non-null because its account number is logged first. setValue must
     * be called on the main thread, as LiveData requires, and updates the value immediately, so
     * the second log reads the new object.
     */
    public void setUserInfor(UserInforEntity.ResellerInfoBean resellerInfoBean) {
        Logger.i("设置用户数据1" + resellerInfoBean.getAccount_number());
        this.userInfo.setValue(resellerInfoBean);
        Logger.i("设置用户数据2" + userInfo.getValue().getAccount_number());
    }

    public boolean isLoginUser() {
        // Reads the flag that clearAccount sets to false during logout.
        return SPUtils.getInstance().getBoolean("isLoginUser");
    }
}
