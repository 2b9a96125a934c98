/*
 * List view model for choosing a language. It holds a fixed list of four ChooseLanguageItemEntity
 * values and wraps each in a ChooseLanguageItemViewModel in items for the bound list. It keeps
 * exactly one entry selected: a click on an unselected entry moves the selection and fires
 * languageChangedEvent, which the activity observes to redraw. initData must run before itemClick,
 * since languages is null until then.
 */
package com.obvivex.ui.account;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.entity.ChooseLanguageItemEntity;
import com.obvivex.view.model.BaseListViewModel;

import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.ChooseLanguageItemViewModel;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class ChooseLanguageViewMode extends BaseListViewModel<ChooseLanguageItemEntity, DataRepository> {

    /**
     * Set once in the constructor from a string resource.
     */
    public final ObservableField<String> continueText = new ObservableField<>();

    public final ObservableList<ChooseLanguageItemViewModel> items = new ObservableArrayList<>();


    public final ItemBinding<ChooseLanguageItemViewModel> itemBinding =
            ItemBinding.of(4, R.layout.item_choose_language);


    public final BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * A fixed-size list from Arrays.asList: entries can be changed in place, but none can be added
     * or removed.
     */
    List<ChooseLanguageItemEntity> languages;
    public ChooseLanguageViewMode.Events events = new ChooseLanguageViewMode.Events();

    public ChooseLanguageViewMode(@NonNull Application application, DataRepository model) {
        super(application, model);
        continueText.set(getApplication().getResources().getString(R.string.sms_continue));

    }
    public void initToolBar() {
        self.setCartVisible(View.GONE);
        self.setMyCatalogVisible(View.GONE);
        self.setSearchVisible(View.GONE);
        self.setTitleVisible(View.VISIBLE);
        self.setTitle(getApplication().getResources().getString(R.string.choose_language));

    }

    public void initData() {
        // English starts selected and the other three do not.
        languages = Arrays.asList(new ChooseLanguageItemEntity(true, "English"), new ChooseLanguageItemEntity(false, "china"),
                new ChooseLanguageItemEntity(false, "jp"), new ChooseLanguageItemEntity(false, "am"));
        upList();
    }


    /**
     * Clears and rebuilds items, passing this view model to each row along with its entity.
     */
    public void upList() {
        items.clear();
        for (ChooseLanguageItemEntity item: languages) {
                    items.add(new ChooseLanguageItemViewModel(this, item));
        }
    }

    @Override
    public void itemClick(ChooseLanguageItemEntity o) {
        super.itemClick(o);
        // A click on the entry that is already selected does nothing and fires no event.
        if (!o.getSelected()) {
            for (ChooseLanguageItemEntity i: languages) {
                // Compared by identity, so o must be one of the objects in languages. For example,
                // with English selected, clicking jp sets English to false, jp to true and the
                // rest to false.
                i.setSelected(i == o);
            }
            // The value is an empty string; observers only react to the call itself.
            events.languageChangedEvent.setValue("");
        }
    }

    public class Events {
        public SingleLiveEvent<Object> languageChangedEvent = new SingleLiveEvent<Object>();
    }
}
