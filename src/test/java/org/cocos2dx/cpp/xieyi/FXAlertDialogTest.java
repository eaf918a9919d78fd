/*
 * Robolectric tests build an FXAlertDialog on a set-up Activity and record its listener's boolean
 * in a field. They then check the title and button texts for the agree and withdraw modes, and
 * check that one button click reports the expected value and closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.qndsccdd.zbw.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Boxed so it stays null until the listener fires; the assertion in click then fails if no
     * callback happened.
     */
    Boolean result;
    FXAlertDialog dialog;

    TextView view(int id) {
        return dialog.findViewById(id);
    }

    void show(boolean isAgree, String title, String ok, String cancel) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("rules"), isAgree);
        dialog.setListener(agree -> result = agree);
        dialog.show();
        // Back is pressed before the checks, so the dialog must ignore it and stay showing.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        assertEquals(title, view(R.id.fx_id_real_tip).getText());
        assertEquals(ok, view(R.id.fx_btn_realname_ok).getText());
        assertEquals(cancel, view(R.id.fx_btn_realname_next).getText());
    }

    void click(int id, boolean expected) {
        view(id).performClick();
        assertEquals(expected, result);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void agreeDialogShowsRulesAndReportsOk() {
        show(true, "用户协议与隐私政策", "同意", "不同意");
        assertEquals("rules", view(R.id.fx_tv_new_rule).getText().toString());
        // The rules text needs this movement method for its link spans to respond to taps.
        assertTrue(view(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        click(R.id.fx_btn_realname_ok, true);
    }

    @Test
    public void withdrawDialogShowsItsWordsAndReportsCancel() {
        show(false, "温馨提示", "我再想想", "取消授权");
        click(R.id.fx_btn_realname_next, false);
    }
}
