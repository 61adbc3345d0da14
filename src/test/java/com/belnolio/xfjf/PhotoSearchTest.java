/*
 * Covers a question photo going from capture to results: Home's search button asks for the camera,
 * PhotoActivity takes the picture named by the camera.picture property, PreviewActivity crops it
 * and SearchActivity shows matches, locked for a guest until a VIP purchase. Each helper reads the
 * intent the previous activity started and builds that activity with Robolectric, so screens
 * follow each other as on a device. BillingStandIn's paid flag decides whether a payment succeeds.
 * That flag, the EventBus default instance and the camera property are reset before and after
 * every test. Album answers MediaStore queries with one picture, so the gallery picker can be
 * driven too.
 */
package com.belnolio.xfjf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.login.AppUtils;
import billing.BillingStandIn;
import com.android.baselib.ui.dialog.BaseBottomDialog;
import com.belnolio.xfjf.adapter.SearchResultAdapter;
import com.belnolio.xfjf.databinding.ActivitySearchBinding;
import com.belnolio.xfjf.databinding.DialogOpenVipBinding;
import com.belnolio.xfjf.dialog.OpenVipDialog;
import com.belnolio.xfjf.dialog.PaySuccessDialog;
import com.belnolio.xfjf.model.vo.SearchResultVO;
import com.belnolio.xfjf.ui.activity.LaunchActivity;
import com.belnolio.xfjf.ui.activity.MainActivity;
import com.belnolio.xfjf.ui.activity.home.PhotoActivity;
import com.belnolio.xfjf.ui.activity.home.PreviewActivity;
import com.belnolio.xfjf.ui.activity.home.SearchActivity;
import com.belnolio.xfjf.ui.fragment.HomeFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import common.CommonUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.time.Duration;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoSearchTest extends AppTestBase {
    /**
     * Counter for the ANDROID_ID suffix; each mainAsGuest call takes the next value, "t4-1",
     * "t4-2" and so on.
     */
    private static int device;

    /** A new device's guest on the main screen as a later launch leaves it: token, goods and app config loaded. */
    static MainActivity mainAsGuest() {
        // A fresh ANDROID_ID makes LaunchActivity log in as a guest the server has never seen.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "t4-" + ++device);
        // Clearing the first-open flag takes LaunchActivity down the later-launch path.
        CommonUtils.getInstance().putBool("first_open_flag", false);
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // MainActivity is only built once LaunchActivity has cached three VIP goods and a
        // non-empty pay_no_login config, which later screens read.
        waitFor(() -> AppUtils.getVipGoods().size() == 3 && !AppUtils.getAppConfig("pay_no_login").isEmpty());
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        // Returns the first attached fragment of the class, or fails naming it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Clicks a view and lets the screen settle past the repeated-click guard. */
    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** The activity the given one started, created as the system would. */
    static <A extends Activity> A started(Activity from, Class<A> cls) {
        // The intent is consumed, so each started activity can be taken only once; the class check
        // fails early if the flow went elsewhere.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Passing the intent keeps the extras the previous screen put in.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Taps the showing VIP dialog's 立即开通 bar, as a user does. */
    static void tapOpenVip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Both the type and isShowing are checked, so a dismissed or different dialog fails here
        // instead of at the click.
        assertTrue(dialog instanceof OpenVipDialog && dialog.isShowing());
        click(dialog.findViewById(R.id.h));
    }

    /** The binding of a shown OpenVipDialog. */
    static DialogOpenVipBinding vip(Dialog dialog) throws Exception {
        assertTrue(dialog instanceof OpenVipDialog);
        // The binding is held in a private field declared on BaseBottomDialog, so it is read by
        // reflection; the cast needs the dialog to be an OpenVipDialog, which the assertion
        // checks.
        Field f = BaseBottomDialog.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (DialogOpenVipBinding) f.get(dialog);
    }

    static File picture(String name) throws Exception {
        // The picture is a test resource under /photo/; toURI gives a File only while resources
        // sit as files on disk.
        return new File(PhotoSearchTest.class.getResource("/photo/" + name).toURI());
    }

    /** Takes a photo of the test picture (null: none, the camera sees white), then crops and reads it. */
    static ActivitySearchBinding capture(PhotoActivity photo, String picture) throws Exception {
        // With the property cleared there is no picture to use, so the camera sees white, which
        // reads as no question.
        if (picture == null) System.clearProperty("camera.picture");
        else System.setProperty("camera.picture", picture(picture).getPath());
        click(photo.getBinding().ivPz);
        return cropAndRead(photo);
    }

    static ActivitySearchBinding cropAndRead(PhotoActivity photo) {
        // Capture and album pick both lead to PreviewActivity, so this shared tail serves both
        // paths.
        PreviewActivity preview = started(photo, PreviewActivity.class);
        click(preview.getBinding().btvSearch);
        ActivitySearchBinding b = started(preview, SearchActivity.class).getBinding();
        // The default background is hidden once the search has answered, whether with results, the
        // VIP lock or the no-data view.
        waitFor(() -> b.defaultBgLayout.getVisibility() == View.GONE);
        return b;
    }

    /**
     * Screens of other tests stay on the static EventBus and would answer this test's pay results:
     * a new default bus forgets them.
     */
    static void newEventBus() throws Exception {
        // With defaultInstance null, the next EventBus.getDefault() builds a new bus; subscribers
        // still registered from earlier tests stay on the old one.
        Field f = EventBus.class.getDeclaredField("defaultInstance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Running both before and after keeps a failed test from leaving a paid flag, a picture or old
     * subscribers to the next.
     */
    @Before
    @After
    public void reset() throws Exception {
        newEventBus();
        BillingStandIn.setPaidForTest(false);
        System.clearProperty("camera.picture");
    }

    @Test
    public void photoIsReadSearchedAndUnlocked() throws Exception {
        MainActivity main = mainAsGuest();
        click(fragment(main, HomeFragment.class).getBinding().searchRelative);
        // Robolectric only records the permission request; the test grants it on the application
        // and then delivers the result to the activity itself.
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        // Runs whatever the permission result posted, which starts PhotoActivity.
        shadowOf(Looper.getMainLooper()).idle();
        PhotoActivity photo = started(main, PhotoActivity.class);
        // A new guest has no searches, so the counter shows 0.
        assertEquals("0", photo.getBinding().tvRemainTimes.getText().toString());
        ActivitySearchBinding b = capture(photo, "question.png");
        assertEquals(View.VISIBLE, b.noVipLayout.getVisibility());
        // Saved so that, after unlocking, the result count can be compared with the count shown
        // while locked.
        String count = b.searchNumberText.getText().toString();
        assertTrue(Integer.parseInt(count) > 0);

        // A guest unlocks with 20 searches; the search runs again and uses one of them.
        BillingStandIn.setPaidForTest(true);
        click(b.unlockLookView);
        DialogOpenVipBinding v = vip(ShadowDialog.getLatestDialog());
        // The 20-search card is chosen before paying, so the success dialog must show 20.
        click(v.llLimit20);
        tapOpenVip();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        Dialog paid = ShadowDialog.getLatestDialog();
        assertEquals("20", ((TextView) paid.findViewById(R.id.tv_remain_times)).getText().toString());
        click(paid.findViewById(R.id.btv_iknow));
        // Closing the success dialog reruns the search, which now shows the same number of matches
        // unlocked.
        waitFor(() -> b.haveDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.noVipLayout.getVisibility());
        assertEquals(count, b.countText.getText().toString());
        SearchResultVO first = ((SearchResultAdapter) b.searchResultList.getAdapter()).getData().get(0);
        assertEquals("驾驶机动车遇到黄灯持续闪烁时，应当减速慢行，确认安全后通过。", first.getQuestionText());
        assertTrue(first.getAnswer() != 0);
        // One search is charged: 20 bought minus 1 leaves 19.
        waitFor(() -> photo.getBinding().tvRemainTimes.getText().toString().equals("19"));
    }

    @Test
    public void onlySevenChineseCharactersAreSearched() throws Exception {
        mainAsGuest();
        // Created but not yet started, so the camera is not ready when the tap below arrives.
        ActivityController<PhotoActivity> screen = Robolectric.buildActivity(PhotoActivity.class).create();
        // A tap before the camera is ready does nothing.
        click(screen.get().getBinding().ivPz);
        // The rest of the lifecycle runs here, after which a tap captures normally.
        PhotoActivity photo = screen.start().postCreate(null).resume().visible().get();
        // "这个标志是何含" matches the bank's two sign questions "这个标志是何含义？" ...
        ActivitySearchBinding b = capture(photo, "sign7.png");
        assertEquals(View.VISIBLE, b.noVipLayout.getVisibility());
        assertEquals("2", b.searchNumberText.getText().toString());
        // ... but one character less is not sent: no-data view.
        ActivitySearchBinding none = capture(photo, "sign6.png");
        assertEquals(View.VISIBLE, none.noDataLayout.getVisibility());
        assertEquals(View.GONE, none.noVipLayout.getVisibility());
    }

    @Test
    public void rechargeOnNoDataPageClosesItOncePaid() throws Exception {
        mainAsGuest();
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // No picture is set, so the search finds no question and the no-data page with its
        // recharge button is shown.
        ActivitySearchBinding b = capture(photo, null);
        BillingStandIn.setPaidForTest(true);
        click(b.rechargeNumberView);
        // No goods card is clicked, so the preselected card is bought; the photo screen then shows
        // unlimited searches.
        tapOpenVip();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PaySuccessDialog);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btv_iknow));
        // Paying on the no-data page closes that search screen.
        assertTrue(((Activity) b.getRoot().getContext()).isFinishing());
        assertEquals("无限次", photo.getBinding().tvRemainTimes.getText().toString());
    }

    /** The device's pictures (MediaStore): one picture. */
    public static class Album extends ContentProvider {
        /**
         * Must be set before the provider is queried; every query and openFile call serves this
         * one file.
         */
        static File picture;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row matching the columns the caller asked for: "_data" gets the path,
            // "mime_type" image/png, names ending in "name" the file name, "_size" the length,
            // width 720, height 150, names ending in id or count 1, others 0. For {"_id",
            // "_display_name"} the row is {1, "question.png"}.
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                String c = projection[i];
                row[i] = c.equals("_data") ? picture.getPath() : c.equals("mime_type") ? "image/png"
                        : c.endsWith("name") ? picture.getName() : c.equals("_size") ? picture.length()
                        : c.equals("width") ? 720 : c.equals("height") ? 150 : c.matches(".*(id|count)") ? 1 : 0;
            }
            cursor.addRow(row);
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every uri opens the same file, read-only.
            return ParcelFileDescriptor.open(picture, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Inserts, deletes and updates are refused, returning null or 0.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void albumPictureIsSearched() throws Exception {
        Album.picture = picture("question.png");
        // Registered under the "media" authority, so the app's MediaStore queries reach Album.
        Robolectric.setupContentProvider(Album.class, "media");
        mainAsGuest();
        // Granted ahead so the picker lists pictures without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class).setup().get();
        // PictureSelector ignores a start within 600 ms of the clock's start, which a device is long past.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(photo.getBinding().llAlbum);
        Activity album = started(photo, PictureSelectorSupporterActivity.class);
        RecyclerView grid = album.findViewById(com.luck.picture.lib.R.id.recycler);
        waitFor(() -> grid.getChildCount() > 0);
        // Ticks the first grid cell, the only picture, and then confirms the selection.
        click(grid.getChildAt(0).findViewById(com.luck.picture.lib.R.id.btnCheck));
        click(album.findViewById(com.luck.picture.lib.R.id.ps_complete_select));
        // The picker's result is handled after a delay; cropAndRead can only take PreviewActivity
        // once it has been started.
        waitFor(() -> shadowOf(photo).peekNextStartedActivity() != null);
        ActivitySearchBinding b = cropAndRead(photo);
        assertEquals(View.VISIBLE, b.noVipLayout.getVisibility());
        assertTrue(Integer.parseInt(b.searchNumberText.getText().toString()) > 0);
    }
}
