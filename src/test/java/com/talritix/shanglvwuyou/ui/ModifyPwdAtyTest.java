/*
 * Checks on a Robolectric-built password screen that the save view becomes focusable only once the
 * old, new and confirm fields all hold text, while the stub server rule runs around the test.
 */
package com.talritix.shanglvwuyou.ui;

import android.widget.EditText;

import com.talritix.shanglvwuyou.R;
import com.talritix.shanglvwuyou.StubServerRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** An old screen opens with its layout and its bound views: saving is offered once all three passwords are typed. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPwdAtyTest {
    @Rule
    public StubServerRule server = new StubServerRule();

    @Test
    public void saveIsOfferedOnlyWhenAllThreePasswordsAreTyped() {
        ModifyPwdAty aty = Robolectric.buildActivity(ModifyPwdAty.class).setup().get();
        ((EditText) aty.findViewById(R.id.cedt_old_password)).setText("Abc123456");
        ((EditText) aty.findViewById(R.id.cedt_new_password)).setText("Abc654321");
        // With the confirm field still empty, the save view stays unfocusable. Focusability is the
        // state this test reads to tell whether saving is offered.
        assertFalse(aty.findViewById(R.id.tv_save).isFocusable());
        ((EditText) aty.findViewById(R.id.cedt_confirm_password)).setText("Abc654321");
        assertTrue(aty.findViewById(R.id.tv_save).isFocusable());
    }
}
