/*
 * Holds a final reference to every view of the account layout, each set once in the constructor
 * from the arguments a subclass passes. The toolbar is a nested binding and is linked to this one
 * as a contained binding. The view model lives in the @Bindable field holder: the abstract
 * setViewModel is left to the subclass, and getViewModel reads holder back. The constructor takes
 * many views of the same type in a row, so its argument order must match the field order exactly.
 */
package unnamed;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivex.ui.account.AccountViewModel;
import com.suke.widget.SwitchButton;

/**
 * Base of AccountBinding, the binding of fragment_account: the account header, the menu rows'
 * icons and labels, the hidden debug panel with its floating-window switch, and the version text.
 * The view model is kept in holder.
 */
public abstract class AccountBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivAboutUs;
    @NonNull
    public final ImageView ivAccountCredit;
    /**
     * Hidden until the secret trigger is tapped five times, together with secretPanel.
     */
    @NonNull
    public final ImageView secretView;
    @NonNull
    public final ImageView ivBankDetail;
    @NonNull
    public final ImageView ivClearCache;
    @NonNull
    public final ImageView ivContactUs;
    @NonNull
    public final ImageView ivEdit;
    /**
     * The avatar; five quick taps reveal the debug panel.
     */
    @NonNull
    public final ImageView secretTrigger;
    @NonNull
    public final ImageView ivLogout;
    @NonNull
    public final ImageView ivMyPayment;
    @NonNull
    public final ImageView ivNotifications;
    @NonNull
    public final ImageView ivOpenSource;
    @NonNull
    public final ImageView ivPrivacyPolicy;
    @NonNull
    public final ImageView ivTermCondition;
    /**
     * Kept under the name given here.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * The debug panel holding switchButton; hidden at first.
     */
    @NonNull
    public final RelativeLayout secretPanel;
    @NonNull
    public final RelativeLayout toolbarLogout;
    @NonNull
    public final RelativeLayout tvEditProfile;
    /**
     * Turns the floating network log window on and off.
     */
    @NonNull
    public final SwitchButton switchButton;
    /**
     * A nested binding rather than a View, so the toolbar's own views are reached through its
     * fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Each tv* label pairs by name with the iv* icon above it, for example tvAboutUs with
     * ivAboutUs.
     */
    @NonNull
    public final TextView tvAboutUs;
    @NonNull
    public final TextView tvBankDetail;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView tvClearCache;
    @NonNull
    public final TextView tvContactUs;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNotifications;
    @NonNull
    public final TextView tvOpenSource;
    @NonNull
    public final TextView tvPhoneNo;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvTermCondition;
    @NonNull
    public final TextView versionText;
    /**
     * Sits right under the toolbar; the H5 pages popup drops down from it.
     */
    @NonNull
    public final View anchorView;
    /**
     * Null until a subclass sets it in setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    protected AccountViewModel holder;

    /**
     * Many arguments share a type, such as fourteen ImageViews and fifteen TextViews, so swapping
     * two still compiles but binds the wrong views; the callers must keep this order.
     */
    protected AccountBindingBase(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAboutUs, ImageView ivAccountCredit, ImageView secretView, ImageView ivBankDetail
        , ImageView ivClearCache, ImageView ivContactUs, ImageView ivEdit, ImageView secretTrigger
        , ImageView ivLogout, ImageView ivMyPayment, ImageView ivNotifications, ImageView ivOpenSource
        , ImageView ivPrivacyPolicy, ImageView ivTermCondition, LinearLayout mboundView0
        , RelativeLayout secretPanel, RelativeLayout toolbarLogout, RelativeLayout tvEditProfile
        , SwitchButton switchButton, ToolbarBinding toolbar, TextView tvAboutUs, TextView tvBankDetail
        , TextView cacheSizeText, TextView tvClearCache, TextView tvContactUs, TextView tvEdit
        , TextView tvLogout, TextView tvName, TextView tvNotifications, TextView tvOpenSource
        , TextView tvPhoneNo, TextView tvPrivacyPolicy, TextView tvTermCondition, TextView versionText
        , View anchorView
    ) {
        // _localFieldCount goes to ViewDataBinding, which uses it to track that many observed
        // fields for the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAboutUs = ivAboutUs;
        this.ivAccountCredit = ivAccountCredit;
        this.secretView = secretView;
        this.ivBankDetail = ivBankDetail;
        this.ivClearCache = ivClearCache;
        this.ivContactUs = ivContactUs;
        this.ivEdit = ivEdit;
        this.secretTrigger = secretTrigger;
        this.ivLogout = ivLogout;
        this.ivMyPayment = ivMyPayment;
        this.ivNotifications = ivNotifications;
        this.ivOpenSource = ivOpenSource;
        this.ivPrivacyPolicy = ivPrivacyPolicy;
        this.ivTermCondition = ivTermCondition;
        this.mboundView0 = mboundView0;
        this.secretPanel = secretPanel;
        this.toolbarLogout = toolbarLogout;
        this.tvEditProfile = tvEditProfile;
        this.switchButton = switchButton;
        this.toolbar = toolbar;
        // Must come after the assignment above, because it reads this.toolbar; it registers the
        // toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.tvAboutUs = tvAboutUs;
        this.tvBankDetail = tvBankDetail;
        this.cacheSizeText = cacheSizeText;
        this.tvClearCache = tvClearCache;
        this.tvContactUs = tvContactUs;
        this.tvEdit = tvEdit;
        this.tvLogout = tvLogout;
        this.tvName = tvName;
        this.tvNotifications = tvNotifications;
        this.tvOpenSource = tvOpenSource;
        this.tvPhoneNo = tvPhoneNo;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermCondition = tvTermCondition;
        this.versionText = versionText;
        this.anchorView = anchorView;
    }

    /**
     * The subclass must store the model in holder; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);

    @Nullable
    public AccountViewModel getViewModel() {
        // Returns null before the first setViewModel call or after it is called with null.
        return holder;
    }
}
