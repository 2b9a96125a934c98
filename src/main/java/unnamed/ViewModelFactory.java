/*
 * Process-wide ViewModel factory. getInstance builds one instance lazily under a lock, holding the
 * Application and the DataRepository from RepositoryProvider. create compares the requested class
 * against a fixed list of ViewModel types in order and constructs the first match with that same
 * Application and repository, so every ViewModel it makes shares one repository. Requests for any
 * other class raise IllegalArgumentException. destroyInstance drops the cached factory, so the
 * next getInstance builds a fresh one with a fresh repository lookup.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.obvivex.share.CopyFacebookViewModel;
import com.obvivex.share.SelectProductsViewModel;
import com.obvivex.ui.account.AccountViewModel;
import com.obvivex.ui.account.ChooseLanguageViewMode;
import com.obvivex.ui.account.EditMyBankDetailsViewModel;
import com.obvivex.ui.account.EditProfileViewModel;
import com.obvivex.ui.account.MyBankDetailsViewModel;
import com.obvivex.ui.account.MyPaymentsViewModel;
import com.obvivex.ui.account.NotificationListViewModel;
import com.obvivex.ui.account.NotificationsViewModel;
import com.obvivex.ui.account.WemoreCreditsViewModel;
import com.obvivex.ui.base.activity.SturdyWebViewModel;
import com.obvivex.ui.base.viewmodel.DefaultViewModel;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;
import com.obvivex.ui.cart.AddMarginViewModel;
import com.obvivex.ui.cart.AddNewAddressViewModel;
import com.obvivex.ui.cart.CartViewModel;
import com.obvivex.ui.cart.OrderPlacedViewModel;
import com.obvivex.ui.cart.OrderSummaryViewModel;
import com.obvivex.ui.cart.PayFailedViewModel;
import com.obvivex.ui.cart.ShippingAddressViewModel;
import com.obvivex.ui.collection.CollectionViewModel;
import com.obvivex.ui.home.HomeViewModel;
import com.obvivex.ui.main.MainViewModel;
import com.obvivex.ui.mycatalogs.GoodsListFragmentViewMode;
import com.obvivex.ui.mycatalogs.MyCatalogPageViewModel;
import com.obvivex.ui.mycatalogs.MySharedPageViewModel;
import com.obvivex.ui.order.CancelReasonViewModel;
import com.obvivex.ui.order.OrderDetailViewModel;
import com.obvivex.ui.order.OrderPageViewModel;
import com.obvivex.ui.order.OrderViewModel;
import com.obvivex.ui.order.ReturnForViewModel;
import com.obvivex.ui.order.ReturnInfomationViewModel;
import com.obvivex.ui.order.ReviewProductViewModel;
import com.obvivex.ui.order.SelectReasonViewModel;
import com.obvivex.ui.order.TrackingViewModel;
import com.obvivex.ui.order.ViewReviewViewModel;
import com.obvivex.ui.sku.PincodeVideModel;
import com.obvivex.ui.sku.SkuCommentViewModel;
import com.obvivex.ui.sku.SkuViewModel;
import com.obvivex.ui.spu.SpuViewModel;
import com.obvivex.ui.spulist.SpuListViewModel;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * volatile makes a fully built factory visible to other threads in the double-checked
     * getInstance. The lint warning for a static field holding a Context is suppressed because the
     * Context kept is the Application, which lives as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile ViewModelFactory INSTANCE;

    /**
     * Passed to every ViewModel created; kept from the first getInstance call only.
     */
    private final Application application;
    /**
     * The single repository shared by all ViewModels this instance creates, fixed for the
     * factory's life.
     */
    private final DataRepository repository;

    /**
     * Double-checked locking: the unsynchronised read keeps later calls lock-free, and the second
     * check inside the lock stops two threads that both saw null from building two factories.
     * After the first call, the application argument is ignored.
     */
    public static ViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    // provideDemoRepository is called only here, so the repository is fetched once
                    // per factory.
                    INSTANCE = new ViewModelFactory(application, RepositoryProvider.provideDemoRepository());
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Marked for tests that need to start from a fresh factory.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        // Only clears the reference; ViewModels already made keep the old repository, and the next
        // getInstance builds a new factory.
        INSTANCE = null;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ViewModelFactory(Application application, DataRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is HomeViewModel or one of its supertypes, so a
        // request for ViewModel.class itself also lands here. Checks run top to bottom and the
        // first match wins: if a listed class extends one further down, a request for that base
        // class yields the earlier subclass.
        if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            // The cast to T is unchecked; it holds because the branch runs only when T is a
            // supertype of the class built.
            return (T) new HomeViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(CollectionViewModel.class)) {
            return (T) new CollectionViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(AccountViewModel.class)) {
            return (T) new AccountViewModel(application, repository);
        }
        // ToolbarViewModel is generic; the diamond lets the compiler infer its type argument
        // before the unchecked cast to T.
        if (modelClass.isAssignableFrom(ToolbarViewModel.class)) {
            return (T) new ToolbarViewModel<>(application, repository);
        }
        if (modelClass.isAssignableFrom(OrderPageViewModel.class)) {
            return (T) new OrderPageViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SpuListViewModel.class)) {
            return (T) new SpuListViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(MyCatalogPageViewModel.class)) {
            return (T) new MyCatalogPageViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(CartViewModel.class)) {
            return (T) new CartViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(EditProfileViewModel.class)) {
            return (T) new EditProfileViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(OrderViewModel.class)) {
            return (T) new OrderViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(OrderDetailViewModel.class)) {
            return (T) new OrderDetailViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SpuViewModel.class)) {
            return (T) new SpuViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SkuViewModel.class)) {
            return (T) new SkuViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(MySharedPageViewModel.class)) {
            return (T) new MySharedPageViewModel(application, repository);
        }
        // Every ViewModel type this factory serves needs a branch of this form and a constructor
        // taking (Application, DataRepository); a type without one falls through to the exception.
        if (modelClass.isAssignableFrom(GoodsListFragmentViewMode.class)) {
            return (T) new GoodsListFragmentViewMode(application, repository);
        }
        if (modelClass.isAssignableFrom(ChooseLanguageViewMode.class)) {
            return (T) new ChooseLanguageViewMode(application, repository);
        }
        if (modelClass.isAssignableFrom(NotificationsViewModel.class)) {
            return (T) new NotificationsViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(AddMarginViewModel.class)) {
            return (T) new AddMarginViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(TrackingViewModel.class)) {
            return (T) new TrackingViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(SelectReasonViewModel.class)) {
            return (T) new SelectReasonViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(CancelReasonViewModel.class)) {
            return (T) new CancelReasonViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(ReturnForViewModel.class)) {
            return (T) new ReturnForViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(ReturnInfomationViewModel.class)) {
            return (T) new ReturnInfomationViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(ReviewProductViewModel.class)) {
            return (T) new ReviewProductViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(ViewReviewViewModel.class)) {
            return (T) new ViewReviewViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(ShippingAddressViewModel.class)) {
            return (T) new ShippingAddressViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(AddNewAddressViewModel.class)) {
            return (T) new AddNewAddressViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(OrderSummaryViewModel.class)) {
            return (T) new OrderSummaryViewModel(application, repository);
        }

        // These follow the same rule; order among unrelated types does not change which one is
        // built.
        if (modelClass.isAssignableFrom(SelectProductsViewModel.class)) {
            return (T) new SelectProductsViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(CopyFacebookViewModel.class)) {
            return (T) new CopyFacebookViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(SkuCommentViewModel.class)) {
            return (T) new SkuCommentViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(OrderPlacedViewModel.class)) {
            return (T) new OrderPlacedViewModel(application, repository);
        }
        // Like every branch, this one builds a new instance on each call; reuse across
        // configuration changes comes from the ViewModelProvider's store, not from this factory.
        if (modelClass.isAssignableFrom(DefaultViewModel.class)) {
            return (T) new DefaultViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(PayFailedViewModel.class)) {
            return (T) new PayFailedViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(MyBankDetailsViewModel.class)) {
            return (T) new MyBankDetailsViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(PincodeVideModel.class)) {
            return (T) new PincodeVideModel(application, repository);
        }
        if (modelClass.isAssignableFrom(WemoreCreditsViewModel.class)) {
            return (T) new WemoreCreditsViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(EditMyBankDetailsViewModel.class)) {
            return (T) new EditMyBankDetailsViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(MyPaymentsViewModel.class)) {
            return (T) new MyPaymentsViewModel(application, repository);
        }
        // Fully qualified because another class named HomeViewModel, from a different package, is
        // imported and tested at the top of this method.
        if (modelClass.isAssignableFrom(com.obvivex.ui.cart.HomeViewModel.class)) {
            return (T) new com.obvivex.ui.cart.HomeViewModel(application, repository);
        }

        if (modelClass.isAssignableFrom(SturdyWebViewModel.class)) {
            return (T) new SturdyWebViewModel(application, repository);
        }
        if (modelClass.isAssignableFrom(NotificationListViewModel.class)) {
            return (T) new NotificationListViewModel(application, repository);
        }
        // Reached only when no listed type matched; the message carries the requested class's full
        // name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
