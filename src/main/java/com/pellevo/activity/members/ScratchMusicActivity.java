/*
 * Runs a scratch-card draw. Pressing bbStart, or clicking a card after it reports crossing the
 * hint view, calls setReload. setReload sends the ScratchManager request for the patient and shows
 * a waiting dialog. OnBack closes the dialog. On flag 129 it hides bbStart, swaps in a fresh
 * enabled card, and shows the prize parsed from the result string. It also adjusts the cached
 * available balance by the prize minus 10.
 */
package com.pellevo.activity.members;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.mellezo.ddyshz.cunt.R;

import com.pellevo.action.ActionBarCommonrTitle;
import com.pellevo.appNet.manage.member_manager.ScratchManager;
import com.pellevo.dialog.DialogUtils;
import com.pellevo.view.ScratchCardView;
import com.pellevo.view.utilview.ButtonBgUi;

@SuppressLint("Registered")
public class ScratchMusicActivity extends ActionBarCommonrTitle {
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.bbOnceAagain)
    ButtonBgUi bbOnceAagain;
    @BindView(R.id.tvPrompt)
    TextView tvPrompt;
    @BindView(R.id.fl)
    FrameLayout fl;
    @BindView(R.id.llScratchCard)
    LinearLayout llScratchCard;
    @BindView(R.id.bbStart)
    ButtonBgUi bbStart;

    private ScratchCardView scratchCardView;
    //摇奖
    private ScratchManager scratchManager;
    private Dialog dialogWing;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_music);
        ButterKnife.bind(this);
        initView();
        scratchCardView.setEnabled(false);
        showBackTv();
        setTitleText(R.string.scratch_music);
    }

    @Override
    protected void setReload() {
        if (scratchManager == null) {
            scratchManager = new ScratchManager(this);
        }
        scratchManager.setData(app.getUser_2().getPatientId());
        scratchManager.request();
        // A single waiting dialog is created lazily and reused for every draw.
        if (dialogWing == null) {
            dialogWing = DialogUtils.createWaitingDialog(this);
        }
        dialogWing.show();
    }

    @Override
    public void OnBack(int flag, Object object, String errorcode, String errormessages) {
        dialogWing.dismiss();
        switch (flag) {
            case 129:
                if (bbStart.getVisibility() == View.VISIBLE) {
                    bbStart.setVisibility(View.GONE);
                }
                // A new card replaces the old one each round, giving an unscratched mask and a
                // fresh across flag in its listener.
                llScratchCard.removeAllViews();
                initView();
                scratchCardView.setEnabled(true);
                String info = (String) object;
                if (!TextUtils.isEmpty(info)) {
                    // The result must be a decimal integer string; an empty string skips the
                    // prompt and balance update.
                    int num = Integer.valueOf(info);
                    if (num == 0) {
                        tvPrompt.setText("很可惜，您与大奖擦肩而过！");
                        tvInfo.setVisibility(View.INVISIBLE);
                        // Whatever the outcome, the cached balance moves by the prize minus 10.
                        // Starting from 100, a result of "0" leaves 90, and a result of "30"
                        // leaves 100 + 30 - 10 = 120.
                        app.getVipUser().getBookPatient().setAvailableIntegral(app.getVipUser().getBookPatient().getAvailableIntegral()-10);
                    } else {
                        tvPrompt.setText("恭喜获得");
                        tvInfo.setVisibility(View.VISIBLE);
                        tvInfo.setText(info + "个点点币");
                        app.getVipUser().getBookPatient().setAvailableIntegral(app.getVipUser().getBookPatient().getAvailableIntegral()+Integer.valueOf(info)-10);
                    }
                }
                break;

            default:
                super.OnBack(flag, object, errorcode, errormessages);
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        scratchCardView = new ScratchCardView(this);
        scratchCardView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scratchCardView.setMaskImage(BitmapFactory.decodeResource(getResources(), R.drawable.scratch_music_card));
        llScratchCard.addView(scratchCardView);
        enableAcrossMonitor(scratchCardView);
    }


    private void enableAcrossMonitor(ScratchCardView cardView) {
        // The across flag belongs to this card's listener, so the card gets its click-to-redraw
        // listener only the first time the callback fires.
        cardView.enableAcrossMonitor(bbOnceAagain, new ScratchCardView.OnAcrossHintViewListener() {
            boolean across = false;

            @Override
            public void onAcrossHintView(View child) {

                if (!across) {
                    across = true;
                    cardView.setOnClickListener(v -> {
                        setReload();
                    });

                }
            }
        });
    }


    @OnClick(R.id.bbStart)
    public void onViewClicked() {
        setReload();
    }
}
