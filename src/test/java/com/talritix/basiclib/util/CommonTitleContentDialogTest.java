/*
 * A Robolectric test that builds the dialog through its Builder with a title and a custom
 * TextView. It then checks that the view sits inside the dialog and carries the four margins it
 * was given.
 */
package com.talritix.basiclib.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertSame;

/** A view given to the title-and-content dialog is shown in it with the given margins. */
@RunWith(RobolectricTestRunner.class)
public class CommonTitleContentDialogTest {

    @Test
    public void customViewIsPlacedWithItsMargins() {
        Context context = RuntimeEnvironment.getApplication();
        TextView custom = new TextView(context);
        // A generated id makes the view findable through the dialog's findViewById without
        // clashing with ids in the dialog's own layout.
        custom.setId(View.generateViewId());
        CommonTitleContentDialog dialog = new CommonTitleContentDialog.Builder(context)
                .setTitle("提示").setView(custom, 10, 20, 30, 40).create();
        // assertSame checks identity, so the dialog must hold this exact instance, not a copy.
        assertSame(custom, dialog.findViewById(custom.getId()));
        // The cast throws ClassCastException if the view ends up with plain LayoutParams that have
        // no margins.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) custom.getLayoutParams();
        // setView's four numbers map to left, top, right and bottom margins, so 10, 20, 30 and 40
        // must appear in that order.
        assertArrayEquals(new int[]{10, 20, 30, 40}, new int[]{params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin});
    }
}
