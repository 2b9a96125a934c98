/*
 * Fetches reviews for one mode and id and turns the response into a flat observable list of mixed
 * rows, which the item binding maps to layouts. initData sets the title and calls quest, which
 * picks the request key and endpoint from the mode. Mode 2 yields a sold-review entity and every
 * other mode a category-review entity, and each goes to its matching initList overload. Each
 * overload rebuilds the list as a rating summary, a divider, a total header and one row per
 * review, while holder.event is set to 3 on start, 0 on success and 1 on failure.
 */
package com.obvivex.ui.sku;

import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.RatingEntity;
import com.obvivex.entity.ReViewEntiyt;
import com.obvivex.entity.SoldReviewEntity;
import com.obvivex.entity.WcatereviewEntity;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.RatingViewModel;
import unnamed.RequestUtils;
import unnamed.ReviewItemViewModel2;
import unnamed.TextItemViewModel;

/**
 * sku评论
 */

public class SkuCommentViewModel extends ToolbarViewModel<DataRepository> {

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Maps row type to layout: 0 is the total header, 1 a review row, 2 the rating summary and 3
     * the divider. Every layout binds its item to variable id 4, and any other type sets no
     * layout.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            switch ((Integer) item.getItemType()) {
                case 0:
                    itemBinding.set(4, R.layout.view_order_detail_head2);
                    break;
                case 1:
                    itemBinding.set(4, R.layout.spu_item_comment);
                    break;
                case 2:
                    itemBinding.set(4, R.layout.view_cata_log_review);
                    break;
                case 3:
                    itemBinding.set(4, R.layout.divider_12_f5f5f5);
                    break;
            }
        }
    });

    public SkuCommentViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    public void initData(int type,int id) {
        initData(type,id,null);
    }

    /**
     * Only mode 2 calls setTitle here, using the supplier name when it is given and the string
     * resource when it is null; other modes go straight to backAndTitle and the request.
     */
    public void initData(int type,int id,String title){
        if(type==2){
            if(title!=null){
                setTitle(title);
            }else{
                setTitle(getApplication().getString(R.string.title_raksh));
            }
        }
        backAndTitle();
        quest(type,id);
    }

    private void quest(int type,int id) {
        holder.event.setValue(3);
        Map map = new HashMap(1);
        // The mode picks the single request key. 0 sends wsku, 1 sends wcate, and every other
        // value, 2 included, sends wsku_id. For example, mode 2 with id 57 builds a map of wsku_id
        // to 57.
        if (type == 0) {
            map.put("wsku", id);
        } else if (type == 1) {
            map.put("wcate", id);
        } else {
            map.put("wsku_id", id);
        }
        // The one-entry map goes through RequestUtils.getRequestParam with the application
        // instance and is sent as a JSON body.
        RequestBody body = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        if (type == 2) {
            addSubscribe(model.soldReview(body).subscribe(new Consumer<BaseResponse<SoldReviewEntity>>() {
                        @Override
                        public void accept(BaseResponse<SoldReviewEntity> bean) {
                            holder.event.setValue(0);
                            initList(bean.getResult());
                        }
                    }
                    , new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            holder.event.setValue(1);
                            baseError(throwable);
                            Logger.d(throwable.toString());
                        }
                    }));
        } else {
            // Mode 0 calls skureview; modes 1 and 3 or above call wcatereview, so a mode above 2
            // asks wcatereview with the wsku_id key.
            addSubscribe((type == 0 ? model.skureview(body) : model.wcatereview(body))
                    .subscribe(new Consumer<BaseResponse<WcatereviewEntity>>() {
                        @Override
                        public void accept(BaseResponse<WcatereviewEntity> bean) {
                            holder.event.setValue(0);
                            initList(bean.getResult());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            holder.event.setValue(1);
                            baseError(throwable);
                        }
                    }));
        }
    }

    private void initList(SoldReviewEntity wcatereviewEntity) {
        // Clearing first makes each response replace the rows of an earlier load rather than add
        // to them. With null data or a null review list, the list stays empty.
        items.clear();
        if (wcatereviewEntity == null || wcatereviewEntity.getReviews() == null) {
            return;
        }
        RatingEntity ratingEntity = wcatereviewEntity.getRating();
        items.add(new RatingViewModel(this, ratingEntity).multiItemType(2));
        items.add(new MultiItemViewModel(this).multiItemType(3));
        // With an empty review list, this overload still shows the rating and divider but no
        // header and no rows. The header text swaps each "#" in the string resource for the rating
        // total, so a total of 12 puts "12" there.
        if (wcatereviewEntity.getReviews().size() != 0) {
            String wait_for_confirm = getApplication().getString(R.string.reviews_total_of).replace("#", wcatereviewEntity.getRating().getTotal() + "");
            items.add(new TextItemViewModel(this, wait_for_confirm).multiItemType(0));
        }
        if (wcatereviewEntity.getReviews().size() == 0) {
            return;
        }
        for (SoldReviewEntity.ReView reView : wcatereviewEntity.getReviews()) {
            ReViewEntiyt reViewEntiyt = ReViewEntiyt.getData(reView);
            items.add(new ReviewItemViewModel2(this, reViewEntiyt).multiItemType(1));
        }
    }

    private void initList(WcatereviewEntity wcatereviewEntity) {
        items.clear();
        // Unlike the sold-review overload, an empty comment list here leaves the whole list empty,
        // so the size checks below always see at least one comment.
        if (wcatereviewEntity == null || wcatereviewEntity.getComment() == null || wcatereviewEntity.getComment().size() < 1) {
            return;
        }
        RatingEntity ratingEntity = wcatereviewEntity.getRating();
        items.add(new RatingViewModel(this, ratingEntity).multiItemType(2));
        items.add(new MultiItemViewModel(this).multiItemType(3));
        if (wcatereviewEntity.getComment().size() != 0) {
            String wait_for_confirm = getApplication().getString(R.string.reviews_total_of).replace("#", wcatereviewEntity.getRating().getTotal() + "");
            items.add(new TextItemViewModel(this, wait_for_confirm).multiItemType(0));
        }
        if (wcatereviewEntity.getComment().size() == 0) {
            return;
        }
        for (WcatereviewEntity.CommentBean commentBean : wcatereviewEntity.getComment()) {
            // ReViewEntiyt.getData turns each comment into the same row entity the sold-review
            // path builds, so both overloads feed one review row view model.
            ReViewEntiyt reViewEntiyt = ReViewEntiyt.getData(commentBean);
            items.add(new ReviewItemViewModel2(this, reViewEntiyt).multiItemType(1));
        }
    }
}
