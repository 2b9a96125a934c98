/*
 * Static helpers for a profile screen, product filters and small UI tasks. Profile fields are
 * stored in SPUtils under fixed keys such as "fullname", "phone", "birthday" and its split
 * "birthdayYear"/"birthdayMonth"/"birthdayDay". saveProfile and updatePersonInfor write these keys
 * and getPersonalInforFromLocal reads them, so the key names must match across all three. The
 * filter builders turn a FilterEntity.FilterBean into an adapter, check the items found in the
 * caller's selection, and wrap the adapter with a flag or id telling whether anything matched. The
 * other helpers format money, run a loading spinner, send MobclickAgent events and test a pincode
 * prefix.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.FilterEntity;
import com.obvivex.entity.GroupAdaperWraper;
import com.obvivex.entity.GroupEntity;
import com.obvivex.entity.GroupItemEntity;
import com.obvivex.entity.MultiCheckAdapterWraper;
import com.obvivex.entity.MultiCheckEntity;
import com.obvivex.entity.PersonalInfor;
import com.obvivex.entity.SingleCheckAdapterWraper;
import com.obvivex.entity.SingleCheckEntity;
import com.obvivex.entity.UserInforEntity;
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class AppHelper {

    /**
     * Writes only the fields that are non-empty, so an empty field leaves the stored value in
     * place rather than clearing it. The three birthday parts are written only together with the
     * birthday string, and "phoneCode" is never written here.
     */
    public static void saveProfile(PersonalInfor info) {
        if (!StringUtils.isEmpty(info.getBirthday())) {
            SPUtils.getInstance().put("birthday", info.getBirthday());

            SPUtils.getInstance().put("birthdayYear", info.getBirthYear());

            SPUtils.getInstance().put("birthdayMonth", info.getBirthMonth());

            SPUtils.getInstance().put("birthdayDay", info.getBirthDayOfMonth());
        }

        if (!StringUtils.isEmpty(info.getGender())) {
            SPUtils.getInstance().put("gender", info.getGender());
        }
        if (!StringUtils.isEmpty(info.getEmail())) {
            SPUtils.getInstance().put("email", info.getEmail());
        }
        if (!StringUtils.isEmpty(info.getOccupation())) {
            SPUtils.getInstance().put("occupation", info.getOccupation());
        }
        if (!StringUtils.isEmpty(info.getPhone())) {
            SPUtils.getInstance().put("phone", info.getPhone());
        }
        if (!StringUtils.isEmpty(info.getFull_name())) {
            SPUtils.getInstance().put("fullname", info.getFull_name());
        }
        if (!StringUtils.isEmpty(info.getState())) {
            SPUtils.getInstance().put("state", info.getState());
        }
    }

    /**
     * Builds a fresh PersonalInfor from the stored keys. Any key that is missing or empty leaves
     * that field at the object's default.
     */
    public static PersonalInfor getPersonalInforFromLocal() {
        PersonalInfor info = new PersonalInfor();
        String fullname = SPUtils.getInstance().getString("fullname");
        if (!StringUtils.isEmpty(fullname)) {
            info.setFull_name(fullname);
        }
        String gender = SPUtils.getInstance().getString("gender");
        if (!StringUtils.isEmpty(gender)) {
            info.setGender(gender);
        }

        String phoneCode = SPUtils.getInstance().getString("phoneCode");
        if (!StringUtils.isEmpty(phoneCode)) {
            info.setPhoneCode(phoneCode);
        }
        String phone = SPUtils.getInstance().getString("phone");
        if (!StringUtils.isEmpty(phone)) {
            info.setPhone(phone);
        }

        String birthday = SPUtils.getInstance().getString("birthday");
        // The split year, month and day are read only when a birthday string is stored, so they
        // always travel together with it.
        if (!StringUtils.isEmpty(birthday)) {
            int birthdayYear = SPUtils.getInstance().getInt("birthdayYear");
            int birthdayMonth = SPUtils.getInstance().getInt("birthdayMonth");
            int birthdayDay = SPUtils.getInstance().getInt("birthdayDay");
            info.setBirthday(birthday);
            info.setBirthYear(birthdayYear);
            info.setBirthMonth(birthdayMonth);
            info.setBirthDayOfMonth(birthdayDay);
        }
        String email = SPUtils.getInstance().getString("email");
        if (!StringUtils.isEmpty(email)) {
            info.setEmail(email);
        }
        String occupation = SPUtils.getInstance().getString("occupation");
        if (!StringUtils.isEmpty(occupation)) {
            info.setOccupation(occupation);
        }
        String province = SPUtils.getInstance().getString("state");
        if (!StringUtils.isEmpty(province)) {
            info.setState(province);
        }
        return info;
    }

    /**
     * Unlike saveProfile, every reseller field is written even when empty, overwriting what was
     * stored. The cart count is written only when cart info is present.
     */
    public static void updatePersonInfor(UserInforEntity inforEntiy) {
        SPUtils instance = SPUtils.getInstance();
        //cartInfo
        if (inforEntiy.getCart_info() != null) {
            instance.put("CartCount", inforEntiy.getCart_info().getCart_num());
        }
        UserInforEntity.ResellerInfoBean info = inforEntiy.getReseller_info();
        instance.put("phone", info.getPhone());
        instance.put("email", info.getEmail());
        instance.put("state", info.getProvince());
        // Appending "" turns the telephone code into a String, so getPersonalInforFromLocal can
        // read it back with getString under "phoneCode".
        instance.put("phoneCode", info.getTelephone_code() + "");
        instance.put("occupation", info.getOccupation());
        instance.put("gender", info.getGender());
        instance.put("fullname", info.getFull_name());
        instance.put("birthday", info.getBirthday());

        //java Date使用 和 SimpleDateFormat
        String birthday = info.getBirthday();
        // Splits the "yyyy-MM-dd" birthday into the three int keys that getPersonalInforFromLocal
        // reads. For example, "1990-07-15" stores 1990, 7 and 15.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = sdf.parse(birthday);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            instance.put("birthdayYear", calendar.get(Calendar.YEAR));
            // Calendar.MONTH counts from 0, so 1 is added to store July as 7 rather than 6.
            instance.put("birthdayMonth", calendar.get(Calendar.MONTH) + 1);
            instance.put("birthdayDay", calendar.get(Calendar.DAY_OF_MONTH));
        } catch (ParseException e) {
            Logger.d(e.toString());
        }
    }

    /**
     * Adds no zero padding, so (1990, 7, 5) gives "1990-7-5".
     */
    public static String formatBirth(int year, int month, int day) {
        StringBuilder builder = new StringBuilder();
        builder.append(year).append("-").append(month).append("-").append(day);
        return builder.toString();
    }


    /**
     * Copies the string-array resource into a new ArrayList, so callers get a list they can
     * modify.
     */
    public static List<String> getGenderList(Context context) {
        String[] gender = context.getResources().getStringArray(R.array.gender);
        List<String> list = new ArrayList<>();
        for (String str : gender) {
            list.add(str);
        }
        return list;
    }

    public static List<String> getOccupationList(Context context) {
        String[] gender = context.getResources().getStringArray(R.array.occupation);
        List<String> list = new ArrayList<>();
        for (String str : gender) {
            list.add(str);
        }
        return list;
    }

    /**
     * Reads the states_india array, which is a different resource from the india_state array that
     * getIndiaStates returns.
     */
    public static List<String> getStatenList(Context context) {
        String[] stateArray = context.getResources().getStringArray(R.array.states_india);
        List<String> list = new ArrayList<>();
        for (String str : stateArray) {
            list.add(str);
        }
        return list;
    }

    /**
     * Returns the resource array itself rather than a list.
     */
    public static String[] getIndiaStates(Context context) {
        String[] stateArray = context.getResources().getStringArray(R.array.india_state);
        return stateArray;
    }

    public static List<String> getPhoneCodeList(Context context) {
        String[] gender = context.getResources().getStringArray(R.array.phone_code);
        List<String> list = new ArrayList<>();
        for (String str : gender) {
            list.add(str);
        }
        return list;
    }

    /**
     * Puts the currency string from R.string.money in front of the amount. For a negative amount
     * the minus goes before the unit, so -12.5 shows as "-" + unit + "12.5". The amount uses
     * Float's own text form, so 12 shows as "12.0".
     */
    public static void showMoney(TextView tv, float money) {
        String moneyUnit = AppApplication.getInstance().getResources().getString(R.string.money);
        if (money < 0) {
            tv.setText("-" + moneyUnit + Math.abs(money));
        } else {
            tv.setText(moneyUnit + money);
        }
    }

    /**
     * Both branches pass the absolute value to CommonUtils.bigNumber, so the sign comes only from
     * the leading minus.
     */
    public static void showMoneyWithBigData(TextView tv, float money) {
        String moneyUnit = AppApplication.getInstance().getResources().getString(R.string.money);
        if (money < 0) {
            tv.setText("-" + moneyUnit + CommonUtils.bigNumber(Math.abs(money)));
        } else {
            tv.setText(moneyUnit + CommonUtils.bigNumber(Math.abs(money)));
        }
    }

    /**
     * Pads the list to three entries by repeating its last image: [a] gives [a, a, a] and [a, b]
     * gives [a, b, b]. A null list gives three empty strings. An empty list, or one with three or
     * more entries, is returned unchanged. The padded results come from Arrays.asList and are
     * fixed-size.
     */
    public static List<String> getImages(List<String> image_list) {
        if (image_list == null) {
            String[] data = new String[]{"", "", ""};
            return Arrays.asList(data);

        } else if (image_list.size() == 1) {
            String image = image_list.get(0);
            String[] data = new String[]{image, image, image};
            return Arrays.asList(data);

        } else if (image_list.size() == 2) {
            String image0 = image_list.get(0);
            String image1 = image_list.get(1);
            String[] data = new String[]{image0, image1, image1};
            return Arrays.asList(data);

        } else {
            return image_list;
        }
    }


    /**
     * A null view is ignored. The rotation gets a linear interpolator so it spins at a constant
     * speed instead of easing in and out on each cycle.
     */
    public static void showLoadAnimation(Context context, ImageView mAppLoadingImg) {
        if (mAppLoadingImg == null) {
            return;
        }

        Animation animation = AnimationUtils
                .loadAnimation(context,
                        R.anim.base_anim_circle_rotate);
        LinearInterpolator linearInterpolator = new LinearInterpolator();

        animation.setInterpolator(linearInterpolator);
        mAppLoadingImg.startAnimation(animation);
        mAppLoadingImg.setVisibility(View.VISIBLE);
    }

    public static void dismissLoadAnimation(ImageView mAppLoadingImg) {
        if (mAppLoadingImg == null) {
            return;
        }
        // Any state other than INVISIBLE, including GONE, stops the animation and sets INVISIBLE.
        // A view that is already INVISIBLE is left alone.
        if (mAppLoadingImg.getVisibility() != View.INVISIBLE) {
            mAppLoadingImg.clearAnimation();
            mAppLoadingImg.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each child filter becomes an unchecked item and is then checked if its id is in selectedSet.
     * Ids are parsed with Integer.valueOf, so a non-numeric id throws NumberFormatException. The
     * returned flag is true when at least one item matched.
     */
    public static MultiCheckAdapterWraper createMultiCheckAdapter(FilterEntity.FilterBean filter, HashSet<Integer> selectedSet) {
        boolean hasChecked = false;
        //添加子项
        List<MultiCheckEntity> itemList = new ArrayList<>();
        List<FilterEntity.FilterBean.FiltersBean> filters = filter.getFilters();
        for (FilterEntity.FilterBean.FiltersBean filter1 : filters) {
            String id = filter1.getId();
            MultiCheckEntity itemEntity = new MultiCheckEntity(filter1.getDisplay_name(), filter1.getCount(), id + "", false);
            itemList.add(itemEntity);
            if (selectedSet.contains(Integer.valueOf(id))) {
                itemEntity.setChecked(true);
                hasChecked = true;
            }
        }
        MultiCheckAdapter adapter = new MultiCheckAdapter(R.layout.multi_check_item, itemList);
        return new MultiCheckAdapterWraper(adapter, hasChecked);
    }

    /**
     * Same steps as createMultiCheckAdapter, except that ids are matched as raw strings and
     * nothing is parsed.
     */
    public static MultiCheckAdapterWraper createMultiCheckAdapterForString(FilterEntity.FilterBean filter, HashSet<String> selectedSet) {
        boolean hasChecked = false;
        //添加子项
        List<MultiCheckEntity> itemList = new ArrayList<>();
        List<FilterEntity.FilterBean.FiltersBean> filters = filter.getFilters();
        for (FilterEntity.FilterBean.FiltersBean filter1 : filters) {
            String id = filter1.getId();
            MultiCheckEntity itemEntity = new MultiCheckEntity(filter1.getDisplay_name(), filter1.getCount(), id + "", false);
            itemList.add(itemEntity);
            if (selectedSet.contains(filter1.getId())) {
                itemEntity.setChecked(true);
                hasChecked = true;
            }
        }
        MultiCheckAdapter adapter = new MultiCheckAdapter(R.layout.multi_check_item, itemList);
        return new MultiCheckAdapterWraper(adapter, hasChecked);
    }

    /**
     * The wrapper carries the id of the checked item, or null when selectedId is empty or matches
     * nothing. If several items share that id, all of them are checked and that id is returned.
     */
    public static SingleCheckAdapterWraper createSingleCheckAdapter(Context context, FilterEntity.FilterBean filter, String selectedId, boolean isAddFreeShipHeader) {

        String hasChecked = null;
        //生成adapter
        //添加子项
        List<SingleCheckEntity> itemList = new ArrayList<>();
        List<FilterEntity.FilterBean.FiltersBean> filters = filter.getFilters();

        for (FilterEntity.FilterBean.FiltersBean filter1 : filters) {

            String id = filter1.getId();
            SingleCheckEntity itemEntity = new SingleCheckEntity(filter1.getDisplay_name(), filter1.getCount(), id + "", false);
            itemList.add(itemEntity);
            if (!StringUtils.isEmpty(selectedId) && selectedId.equals(filter1.getId())) {
                itemEntity.setChecked(true);
                hasChecked = filter1.getId();
            }
        }
        SingleCheckAdapter adapter = new SingleCheckAdapter(R.layout.single_check_item, itemList);
        // Child clicks are routed back into the adapter with the clicked position, so the adapter
        // updates the single selection itself.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                adapter.onChildItemClick(i);
            }
        });
        // The free-shipping header is added only after all items have been built.
        if (isAddFreeShipHeader) {
            adapter.addFreeShipHeader(context);
        }
        return new SingleCheckAdapterWraper(adapter, hasChecked);
    }

    /**
     * Builds two levels: each top-level filter becomes a group, and its nested filters become that
     * group's items. Child ids are parsed with Integer.valueOf, as in createMultiCheckAdapter.
     * Each group's state follows its checked count: 2 of 3 checked gives 3, and 3 of 3 gives 1.
     */
    public static GroupAdaperWraper createGroupAdapter(FilterEntity.FilterBean filter, HashSet<Integer> selectedSet) {
        boolean hasChecked = false;
        //生成父标题
        List<GroupEntity> titleList = new ArrayList<>();
        List<FilterEntity.FilterBean.FiltersBean> filters = filter.getFilters();
        for (FilterEntity.FilterBean.FiltersBean filter1 : filters) {
            List<FilterEntity.FilterBean.FiltersBean> filters1 = filter1.getFilters();
            //添加子项
            List<GroupItemEntity> itemList = new ArrayList<>();

            int itemCount = filters1.size();
            int checkedCount = 0;
            for (FilterEntity.FilterBean.FiltersBean childFilter : filters1) {
                GroupItemEntity itemEntity = new GroupItemEntity(childFilter.getDisplay_name(), childFilter.getCount(), childFilter.getId(), false);
                itemList.add(itemEntity);
                if (selectedSet.contains(Integer.valueOf(childFilter.getId()))) {
                    itemEntity.setChecked(true);
                    checkedCount++;
                    hasChecked = true;
                }
            }
            GroupEntity titleEntity = new GroupEntity(filter1.getDisplay_name(), filter1.getCount(), filter1.getId(), itemList);
            // This branch is tested first, so a group with no items (0 of 0) gets state 2 rather
            // than 1.
            if (checkedCount == 0) {
                titleEntity.setCheckedState(2);   // 没有子项选中
            } else if (checkedCount == itemCount) {
                titleEntity.setCheckedState(1);   // 子项全部选中
            } else {
                titleEntity.setCheckedState(3);   // 部分子项选中
            }
            titleList.add(titleEntity);
        }
        ExpandableCheckAdapter adapter = new ExpandableCheckAdapter(titleList);
        // A child check toggle is passed to the adapter by group title, child index and new
        // checked state.
        adapter.setChildClickListener(new OnCheckChildClickListener() {
            @Override
            public void onCheckChildCLick(View childView, boolean isChecked, CheckedExpandableGroup group, int childIndex) {
                adapter.onChildListClick(group.getTitle(), childIndex, isChecked);
            }
        });
        return new GroupAdaperWraper(adapter, hasChecked);
    }

    /**
     * Both event methods use the application context, so they can be called without an Activity.
     */
    public static void umengServerError() {
        @android.support.annotation.NonNull Context context = AppApplication.getInstance().getApplicationContext();
        MobclickAgent.onEvent(context, "Server_error");
    }

    public static void umengServerCount() {
        @android.support.annotation.NonNull Context context = AppApplication.getInstance().getApplicationContext();
        MobclickAgent.onEvent(context, "Server_count");
    }

    // 验证pincode是否为印度邮政编码
    public static boolean validatePrePincode(int data) {
        // Accepts a two-digit prefix in 11–28, 30–34, 36–53, 56–85 or 90–99. For example, 40
        // passes, while 35, 54, 86 and anything below 11 fail.
        return (data >= 11 && data <= 28) || (data >= 30 && data <= 34) || (data >= 36 && data <= 53)
                || (data >= 56 && data <= 85) || (data >= 90 && data <= 99);
    }

}
