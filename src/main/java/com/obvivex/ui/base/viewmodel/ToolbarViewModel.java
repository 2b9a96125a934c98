/*
 * Holds the observable state and click commands that a toolbar layout binds to. Each visibility
 * field takes a View constant through its setter. Each command forwards to a protected method that
 * subclasses can override. By default search, catalog and cart open their activities, back
 * finishes the screen, and the popup command does nothing. backAndTitle switches to a layout
 * showing only back and title.
 */
package com.obvivex.ui.base.viewmodel;

import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.view.View;

import com.obvivex.R;
import com.obvivex.ui.cart.CartActivity;
import com.obvivex.ui.mycatalogs.MyCatalogActivity;
import com.obvivex.ui.search.SearchActivity;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Function : ToolbarView的ViewModel
 */

public class ToolbarViewModel<M extends BaseModel> extends XViewModel<M> {


    public ObservableField<String> title = new ObservableField<>();
    /**
     * Defaults: the title and the H5 icon start hidden, while back, catalog, cart and search start
     * visible.
     */
    public ObservableInt titleVisible = new ObservableInt(View.GONE);
    public ObservableInt backVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt myCatalogVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt cartVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt searchVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt cartCount = new ObservableInt();
    public ObservableInt iconForH5Visible = new ObservableInt(View.GONE);
    /**
     * Stores a color resource id, not a resolved color value.
     */
    public ObservableInt titleColor = new ObservableInt(R.color.white);
    public final BindingCommand onBackClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            onBackClick();
        }
    });
    public BindingCommand searchClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            searchOnClick();
        }
    });
    public BindingCommand myCatalogClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mycatalogOnClick();
        }
    });
    public BindingCommand cartClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            cartOnClick();
        }
    });

    public BindingCommand popWindowCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            showPopWindow();
        }
    });

    public ToolbarViewModel self = this;


    public ToolbarViewModel(@NonNull Application application, M model) {
        super(application, model);
    }
    public ToolbarViewModel(@NonNull Application application) {
        this(application, null);
    }



    //初始化控件的显示与隐藏
    public void setBackVisible(int visibility) {
        backVisible.set(visibility);
    }

    public void setTitleVisible(int visibility) {
        titleVisible.set(visibility);
    }


    public void setTitle(String str) {
        title.set(str);
    }

    public void setMyCatalogVisible(int visibility) {
        myCatalogVisible.set(visibility);
    }

    public void setIconForH5Visible(int visibility) {
        iconForH5Visible.set(visibility);
    }

    public void setCartVisible(int visibility) {
        cartVisible.set(visibility);
    }

    public void setSearchVisible(int visibility) {
        searchVisible.set(visibility);
    }
    /**
     * Fed by hosts such as BasePagerFragment from saved preferences and cart-count events.
     */
    public void setCartCount(int count) {
        cartCount.set(count);
    }

    /**
     * Each click handler starts its activity without extras; subclasses can override it to change
     * the destination.
     */
    protected void searchOnClick() {
        startActivity(SearchActivity.class);
    }

    protected void mycatalogOnClick() {
        startActivity(MyCatalogActivity.class);
    }

    protected void cartOnClick() {
        startActivity(CartActivity.class);
    }


    public void backAndTitle() {
        setBackVisible(View.VISIBLE);
        setTitleVisible(View.VISIBLE);
        setMyCatalogVisible(View.GONE);
        setCartVisible(View.GONE);
        setSearchVisible(View.GONE);
    }


    /**
     * The default back action closes the screen; override it to intercept back.
     */
    protected void onBackClick() {
        finish();
    }

    /**
     * Empty hook behind popWindowCommand; subclasses override it to show their popup.
     */
    protected void showPopWindow() {

    }

}
