package com.belnolio.xfjf;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.belnolio.xfjf.dialog.AgreementDialog;
import com.belnolio.xfjf.ui.activity.LaunchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LaunchTest extends AppTestBase {
    @Test
    public void firstLaunchShowsAgreement() {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
    }
}
