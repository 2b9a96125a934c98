/*
 * A view model that takes a satisfaction score and review text from the screen and sends them as a
 * JSON reseller review. Loading state moves through holder.event while the request runs, and the
 * screen finishes when the review is accepted.
 */
package com.obvivex.ui.cart;

import android.app.Application;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.obvivex.R;
import com.obvivex.app.AppApplication;
import com.obvivex.ui.base.viewmodel.ToolbarViewModel;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import unnamed.DataRepository;
import io.reactivex.disposables.Disposable;
import unnamed.MediaTypes;
import unnamed.RequestUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

public class HomeViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * Stays 0 until setScore is called, so a submit made before any rating sends a score of 0.
     */
    private int score=0;//满意度
    public ObservableField<String> reviewText =new ObservableField<>();

    public BindingCommand submitCommand=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            String content = reviewText.get();
            // A null or empty review becomes "", and any other text is trimmed, so "  good " is
            // sent as "good".
            content=StringUtils.isEmpty(content)?"":content.trim();
            submitReview(content,score);
        }
    });

    public HomeViewModel(@NonNull Application application,DataRepository repository) {
        super(application,repository);
    }

    public void initToolbar() {
        backAndTitle();
        setTitle(getApplication().getString(R.string.home_activity_title));
    }
    public void setScore(int score){
        this.score=score;
    }

    protected void submitReview(String content, int score) {//评论
        // State 3 is set while the request runs, and the completion and error callbacks set it back to 0.
        holder.event.setValue(3);
        // Only two keys are sent. RequestUtils turns the map into the request parameter string,
        // which is then wrapped as a JSON body.
        Map map=new HashMap(2);
        map.put("score",score);
        map.put("content",content);
        RequestBody body= RequestBody.create(MediaTypes.JSON, RequestUtils.getRequestParam(AppApplication.getInstance(),map));
        Disposable d=model.resellerReview(body).subscribe(new Consumer<BaseResponse<Object>>() {
            @Override
            public void accept(BaseResponse<Object> baseResponse) {
                // Success closes the screen. The completion callback is what resets the event
                // state to 0.
                finish();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The state is reset before baseError so the loading state does not stay visible
                // after a failure.
                holder.event.setValue(0);
                baseError(throwable);
            }
        }, new Action() {
            @Override
            public void run() {
                holder.event.setValue(0);
            }
        });
        // Registered with the base view model so the subscription is disposed together with it.
        addSubscribe(d);
    }

}
