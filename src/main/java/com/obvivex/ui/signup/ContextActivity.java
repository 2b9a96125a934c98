/*
 * Intro slideshow shown before signup. Eight background images are stepped through with one
 * iterator: each Next press shows the next image, and a press after the last image opens
 * EnterPhoneNumberActivity. Skip opens it at once. Leaving always starts EnterPhoneNumberActivity
 * and finishes this activity.
 */
package com.obvivex.ui.signup;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.obvivex.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ContextActivity extends Activity implements View.OnClickListener {

    private List<Integer> images;
    private TextView skipView;
    private TextView nextView;
    private RelativeLayout backgroundGroup;
    private int currentIndex = -1;
    /**
     * Iterator over images; it is shared state between setBackGroup calls and only moves forward.
     */
    private Iterator imageIterator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When isOne is false the slides are bypassed and no layout is set. As written, isOne
        // returns true, so the slides are shown.
        if (!isOne()) {
            startSignupActivity();
            return;
        }
        setContentView(R.layout.activity_context);
        initView();
        initDate();
    }

    private void initView() {
        backgroundGroup = (RelativeLayout) findViewById(R.id.rr_group);
        skipView = (TextView) findViewById(R.id.tv_skip);
        nextView = (TextView) findViewById(R.id.tv_next);
    }

    private void initDate() {
        images = Arrays.asList(
                R.mipmap.f_one,
                R.mipmap.f_two,
                R.mipmap.f_three,
                R.mipmap.f_four,
                R.mipmap.f_five,
                R.mipmap.f_six,
                R.mipmap.f_seven,
                R.mipmap.f_eight);
        imageIterator = images.iterator();
        skipView.setOnClickListener(this);
        nextView.setOnClickListener(this);
        // Shows the first image right away, so the iterator has already consumed one entry before
        // any click.
        setBackGroup();
    }

    private void setBackGroup() {
        // With eight images, the first is shown at start and Next presses one to seven show the
        // rest. The eighth press finds no next image and moves on to signup.
        if (imageIterator.hasNext()) {
            Integer integer = (Integer) imageIterator.next();
            backgroundGroup.setBackgroundResource(integer);
        } else {
            startSignupActivity();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_skip:
                startSignupActivity();
                break;
            case R.id.tv_next:
                setBackGroup();
                break;
        }
    }

    private void startSignupActivity() {
        startActivity(new Intent(this, EnterPhoneNumberActivity.class));
        // Finishing removes the slideshow from the back stack, so Back from signup does not return
        // to it.
        finish();
    }

    private boolean isOne() {
        return true;
    }
}
