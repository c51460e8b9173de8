/*
 * Shows the invitation pop on the main screen and checks what it draws once the code picture has
 * arrived: the prompt, the picture and the company name. A second test checks that tapping the
 * picture opens another dialog showing the same picture. SharePop is built directly with a style
 * and its Share_url kind rather than being opened from the work tab.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.main.aty.MainAty;
import com.talritix.shanglvwuyou.ui.poputil.SharePop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A staff member shows colleagues the company's invitation code (the work tab's 邀请同事). */
@RunWith(RobolectricTestRunner.class)
public class SharePopTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void invitationCodeOfTheCompanyIsShown() throws Exception {
        AppDriver.signIn("13900000001");
        MainAty main = AppDriver.open(MainAty.class, null);
        SharePop pop = new SharePop(main, R.style.pop_round_translucent, SharePop.Share_url);
        pop.show();
        ImageView code = pop.findViewById(R.id.iv_qr_code);
        // The picture arrives later than show(), so the test waits until the ImageView holds a
        // BitmapDrawable before reading it.
        AppDriver.until(() -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals("面对面扫一扫，快速加入", ((TextView) pop.findViewById(R.id.tv_des)).getText().toString());
        // the server's 21-module code drawn 8 px a module (the error picture is 96x48)
        assertEquals(168, ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth());
        assertEquals("星河科技有限公司", ((TextView) pop.findViewById(R.id.tv_company_name)).getText().toString());
    }

    @Test
    public void tappingTheCodeShowsItEnlarged() throws Exception {
        AppDriver.signIn("13900000001");
        MainAty main = AppDriver.open(MainAty.class, null);
        SharePop pop = new SharePop(main, R.style.pop_round_translucent, SharePop.Share_url);
        pop.show();
        ImageView code = pop.findViewById(R.id.iv_qr_code);
        AppDriver.until(() -> code.getDrawable() instanceof BitmapDrawable);
        code.performClick();
        Dialog big = ShadowDialog.getLatestDialog();
        // The latest dialog must be a new one, not the pop itself, and it must be showing.
        assertNotSame(pop, big);
        assertTrue(big.isShowing());
        // The enlarged view shares the very Drawable instance of the small one, so no second load
        // or copy is expected.
        assertSame(code.getDrawable(), ((ImageView) big.findViewById(R.id.iv)).getDrawable());
    }
}
