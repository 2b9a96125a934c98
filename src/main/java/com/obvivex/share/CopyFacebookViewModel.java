/*
 * Holds the display state for the Facebook share screen: the images, the text to share with a
 * WhatsApp contact link built from the logged-in user's phone in front of it, the chosen page's
 * name and cover, and the loading indicator. The copy and paste commands use the clipboard service
 * looked up in initData, so initData must run before either command. clearCommand does not share
 * anything itself; it fires events.liveEvent, and the activity observes that event to run its
 * share().
 */
package com.obvivex.share;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.entity.FacebookPageDate;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import unnamed.SelectProductsItem;
import unnamed.UserManager;

/**
 * facebook分享界面ViewModel
 */
public class CopyFacebookViewModel extends ToolbarViewModel<DataRepository> {
    public ObservableField<String> shareLink = new ObservableField<>();
    public ObservableField<List<String>> images = new ObservableField<>();

    public ObservableField<String> pageName = new ObservableField<>();
    public ObservableField<String> coverUrl = new ObservableField<>();
    /**
     * Starts hidden; showLoading toggles it between VISIBLE and GONE.
     */
    public ObservableField<Integer> loadingVisibility = new ObservableField<>(View.GONE);
    public ObservableField<String> pastedText = new ObservableField<>();
    /**
     * Null until initData runs, so copyCommand and pasteCommand depend on initData having been
     * called.
     */
    private ClipboardManager clipboardManager;

    public ObservableList<SelectProductsItem> items = new ObservableArrayList<>();
    public ItemBinding<SelectProductsItem> itemBinding = ItemBinding.of(4, R.layout.item_select_products);


    public CopyFacebookViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initToolbar() {
        backAndTitle();
        setTitle(getApplication().getResources().getString(R.string.ctstocyo));
    }

    public void initData(String shareText, List<String> images) {
        this.images.set(images);
        clipboardManager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The stored link text is the full message: WhatsApp prefix plus the share text, which is
        // also what the activity posts to the page.
        shareLink.set(getWhatsAppLink(shareText));
    }

    public void setPageDate(FacebookPageDate pageDate) {
        pageName.set(pageDate.getName());
        // The cover is optional; when it is absent, coverUrl keeps whatever value it had before.
        if (pageDate.getCover() != null)
            coverUrl.set(pageDate.getCover().getSource());
    }

    /**
     * 复制分享文案
     */
    public BindingCommand copyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Replaces the clipboard contents with the full share link text, WhatsApp prefix
            // included.
            clipboardManager.setText(shareLink.get());
        }
    });

    public void showLoading(boolean visible) {
        loadingVisibility.set(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 粘贴
     */
    public BindingCommand pasteCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Only a plain-text primary clip is read, and only its first item; other clip types
            // leave pastedText unchanged.
            if (clipboardManager.hasPrimaryClip() && clipboardManager.getPrimaryClipDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                // 获取剪贴板中的ClipData
                ClipData clipData = clipboardManager.getPrimaryClip();
                // 取出剪贴板中的文本
                CharSequence addedText = clipData.getItemAt(0).getText();
                // A clip item can hold no text, for example when it carries only an intent or URI,
                // so pastedText keeps its previous value.
                if (addedText == null) {
                    return;
                }
                pastedText.set(addedText.toString());
            }
        }
    });
    /**
     * 通知界面开始分享
     */
    public BindingCommand clearCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // SingleLiveEvent delivers each value once; the empty string only acts as a signal.
            events.liveEvent.setValue("");
        }
    });

    public UiEvents events = new UiEvents();

    public class UiEvents {
        SingleLiveEvent<Object> liveEvent = new SingleLiveEvent<>();
    }

    private String getWhatsAppLink(String msg) {
        // Requires a logged-in user, since userInfo.getValue() is dereferenced directly.
        String code = String.valueOf(UserManager.getInstance().userInfo.getValue().getTelephone_code());
        String phone = UserManager.getInstance().userInfo.getValue().getPhone();
        return new StringBuffer().append("Whatsapp -> ").append("https://api.whatsapp.com/send?phone=")
                .append(code).append(phone).append(" (")
                .append("+").append(code).append(phone).append(")")
                .append("\r\n\n").append(msg).toString();
    }
}
