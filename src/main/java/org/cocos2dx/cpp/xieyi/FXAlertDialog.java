/*
 * Shows a dialog that cannot be cancelled, with a SpannableString whose links can be tapped, and
 * reports which of its two buttons was pressed to an FXCallback. The constructor inflates the
 * layout, then finds the views, fills in the text and attaches the click handlers, in that order.
 * When isAgree is false, the title and both button labels are replaced with fixed text.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.qndsccdd.zbw.R;

public class FXAlertDialog extends Dialog {

    private Button btn_ok, btn_cancel;
    private TextView tv_content, tv_title;
    private FXCallback fxCallback;
    private Context context;
    private SpannableString ss;
    private boolean isAgree;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back presses and outside taps cannot close it, so the buttons are the only way out.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        // setContentView must run first so findViewById can locate these views for initData and
        // initEvent.
        initView();
        initData();
        initEvent();
    }

    /**
     * Call before a button is clicked, because both handlers use fxCallback without checking for
     * null.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title=findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        // Without LinkMovementMethod, ClickableSpans inside ss would not respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ok reports true and cancel reports false, and each dismisses the dialog after
                // the callback returns.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}
