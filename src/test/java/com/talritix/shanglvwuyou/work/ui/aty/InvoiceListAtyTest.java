/*
 * Signs in the finance user and adds an invoice title from the list screen. It checks the tax
 * number's length rule with a refused entry and then an accepted one, both on screen and in the
 * stub store.
 */
package com.talritix.shanglvwuyou.work.ui.aty;

import android.app.Activity;
import android.widget.EditText;

import com.talritix.shanglvwuyou.AppDriver;
import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;
import com.talritix.shanglvwuyou.work.WorkTesting;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Finance adds an invoice title of the company; a tax number of the wrong length is refused. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceListAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void financeAddsAnInvoiceTitle() throws Exception {
        AppDriver.signIn("13900000003");
        InvoiceListAty list = AppDriver.open(InvoiceListAty.class, null);
        WorkTesting.seen(list, "91110108MA01XYZ12Q");
        WorkTesting.click(list, R.id.tv_add);
        Activity add = AppDriver.openStarted();
        ((EditText) add.findViewById(R.id.et_invoice)).setText("星河科技上海分公司");
        ((EditText) add.findViewById(R.id.et_taxplayer)).setText("91310000MA1FL0001");
        add.findViewById(R.id.tv_call_me).performClick();
        assertEquals("识别号请填写15,18或20位的数字或字母", AppDriver.toast());
        // Nothing is stored for the refused title, so the check is made before any request.
        assertNull(StubServerRule.stored("invoices", "invoiceHeader", "星河科技上海分公司"));

        ((EditText) add.findViewById(R.id.et_taxplayer)).setText("91310000MA1FL00001");
        add.findViewById(R.id.tv_call_me).performClick();
        AppDriver.until(add::isFinishing);
        WorkTesting.answer(list, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        WorkTesting.seen(list, "星河科技上海分公司");
        assertEquals("C001", StubServerRule.stored("invoices", "invoiceHeader", "星河科技上海分公司").get("companyID").getAsString());
    }
}
