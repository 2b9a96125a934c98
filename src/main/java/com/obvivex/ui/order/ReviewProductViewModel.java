/*
 * Collects a product review for one order (text, a score and optional photos) and submits it. On
 * submit it pulls the score from the activity through a one-shot event and sets the holder's event
 * to 3. It then either uploads the picked images and posts the review with the returned URLs, or
 * posts the review at once when none were picked. Success opens the review view screen for the
 * same order, posts "OrderDetailActivity" on RxBus and closes; failures reset the event to 0 and
 * go to baseError.
 */
package com.obvivex.ui.order;

import android.app.Application;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.entity.LoadFileEntity;
import com.obvivex.entity.OrderAppInfoEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import unnamed.ItemDataSetter;
import com.orhanobut.logger.Logger;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ReviewProductViewModel extends BaseAddImageModel<Object, DataRepository> {

    private int orderId;
    /**
     * Bound review text; it is trimmed before sending and sent as an empty string when null.
     */
    public ObservableField<String> content = new ObservableField<>();//文本


    public ObservableField<String> productImage = new ObservableField<>();




    /**
     * Holds the one-shot events that the activity observes.
     */
    public ReviewProductEvents uiEvents4 = new ReviewProductEvents();


    public class ReviewProductEvents {
        //评分
        SingleLiveEvent<ItemDataSetter<Integer>> scoreEvent = new SingleLiveEvent<>();

    }

    public ReviewProductViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }


    /**
     * Filled only by the setter sent through scoreEvent on submit, and stays 0 until then.
     */
    private int score;

    public void initToolBar() {
        setTitle(AppApplication.instance.getResources().getString(R.string.review_product));
        backAndTitle();
    }
    /**
     * Must be called before submitting, since review sends this id as order_id.
     */
    public void setData(int orderId){
          this.orderId=orderId;
    }
    @Override
    public void initData() {
        super.initData();
        // Starts with the holder's event at 0; submit moves it to 3, and each request outcome sets
        // it back to 0.
        holder.event.setValue(0);
        setIcon();
    }

    private void setIcon(){
        // The image comes from the static product list kept by OrderDetailViewModel. With several
        // products only the first one's image is shown, and nothing is set when the list is null
        // or empty.
        List<OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean>list=OrderDetailViewModel.products;
        if (list==null||list.size()<=0)return;
        OrderAppInfoEntity.ResBean.OrderInfoBean.ProductsBean data=list.get(0);
        productImage.set(data.getImage());
    }

    //点击确定
    public BindingCommand submitCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {


            List<String> list = getUris();
            if (list.size() > 0) Logger.i(list.size() + "   " + list.get(0));

            Logger.i(content.get());

            // LiveData.setValue delivers to an active observer before returning, so score is
            // already updated when review reads it.
            uiEvents4.scoreEvent.setValue(new ItemDataSetter<Integer>() {
                @Override
                public void setData(Integer data) {
                    Logger.i("评分：" + data);
                    score = data;
                }
            });

            //开始走接口 先文件 再接口
            holder.event.setValue(3);
            // With at least one picked image the upload runs first and review is called from its
            // completion; otherwise review runs now with no image list.
            if (getUris().size() > 0) {
                //有图片 上传
                load();
            } else {
                //直接评论
                review(null);
            }
        }
    });


    //评价
    private void review(List<String> list) {

        // Capacity 4 matches the most keys this map gets: order_id, content, score and, after
        // uploads, image_all.
        Map<String, Object> map = new HashMap<>(4);
        map.put("order_id", orderId);
        String str = content.get();
        map.put("content", str != null ? str.trim() : "");
        map.put("score", score);
        // image_all is sent only after an upload; a direct review leaves the key out instead of
        // sending an empty list.
        if (list != null) map.put("image_all", list);
        RequestBody requestBody = RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(), map));
        addSubscribe(model.orderAppReview(requestBody)
                .subscribe(new Consumer<BaseResponse<Object>>() {
                    @Override
                    public void accept(BaseResponse<Object> res) {
                        //完成评
                        holder.event.setValue(0);
                        //设置订单号 去查看评论页面
                        Bundle bundle = new Bundle();
                        bundle.putInt("order_id", orderId);
                        // Opens the review view for the same order before finish closes this
                        // screen; the RxBus post reaches any subscriber listening for the
                        // "OrderDetailActivity" string.
                        startActivity(ViewReviewActivity.class, bundle);
                        RxBus.getDefault().post("OrderDetailActivity");

                        finish();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        holder.event.setValue(0);
                        baseError(throwable);
                    }
                }));

    }

    //上传图片
    private void load() {

        // Gathers URLs from every upload response; if the stream emits several responses, their
        // lists are appended in order.
        List<String> urls = new ArrayList<>();
        addSubscribe(upLoadPrefectFile()
                .subscribe(new Consumer<BaseResponse<LoadFileEntity>>() {
                                       @Override
                                       public void accept(BaseResponse<LoadFileEntity> res) {
                                           LoadFileEntity entity = res.getResult();
                                           urls.addAll(entity.getUrl_list());
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) {
                                           holder.event.setValue(0);
                                           ToastUtils.showShort(throwable.getMessage());
                                           baseError(throwable);
                                       }
                                   }, new Action() {
                                       @Override
                                       public void run() {
                                           // Runs only when the upload stream completes, since
                                           // RxJava delivers either onError or onComplete; after
                                           // an error the review is never sent.
                                           review(urls);

                                       }
                                   }
                ));
    }
}
