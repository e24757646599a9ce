package com.dallatia.camviewplus.customwidget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CustomDialogTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private static void texts(View view, List<TextView> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static TextView find(Dialog dialog, String text) {
        List<TextView> all = new ArrayList<>();
        texts(dialog.getWindow().getDecorView(), all);
        for (TextView view : all) {
            if (view.getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("no " + text);
    }

    @Test
    public void messageDialogShowsTextsAndReportsActionIndex() {
        final int[] clicked = {-1, -1};
        CustomDialog dialog = new CustomDialog.MessageDialogBuilder(activity, 1)
                .setTitle("Delete").setMessage("Delete all?").setCancelable(false)
                .addAction(0, "OK", 0, (d, index) -> { clicked[0] = index; d.dismiss(); })
                .setLeftAction(0, "Cancel", 2, (d, index) -> clicked[1] = index)
                .show();
        assertTrue(dialog.isShowing());
        find(dialog, "Delete");
        find(dialog, "Delete all?");
        find(dialog, "Cancel").performClick();
        assertEquals(0, clicked[1]);
        assertTrue(dialog.isShowing());
        find(dialog, "OK").performClick();
        assertEquals(1, clicked[0]);
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void editTextDialogReturnsTypedText() {
        final String[] typed = {null};
        CustomDialog.EditTextDialogBuilder builder = new CustomDialog.EditTextDialogBuilder(activity);
        builder.setTitle("Name").setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, "Save", 0, (d, index) -> typed[0] = builder.getEditText().getText().toString());
        builder.getEditText().setText("Front door");
        CustomDialog dialog = builder.show();
        EditText input = builder.getEditText();
        input.setText(input.getText() + " 2");
        find(dialog, "Save").performClick();
        assertEquals("Front door 2", typed[0]);
    }
}
