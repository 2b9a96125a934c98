/*
 * Robolectric tests of downloading catalog images and sharing them from the home feed's cards and
 * from a SKU page. Images are saved under external storage in "wemore", each named by the MD5 hex
 * of its URL plus ".jpg". Shares go to WhatsApp, Facebook or Instagram, or through the system
 * chooser, and the fake SERVER counts downloads and shares per catalog. The @Before method clears
 * FileProvider's static root cache before each test. Helpers find the first catalog card, buttons
 * by their label, and views by type, and they derive expected URLs and file names from the
 * server's Store.
 */
package com.obvivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.obvivex.server.Store;
import com.obvivex.share.CopyFacebookActivity;
import com.obvivex.share.SelectProductsActivity;
import com.obvivex.ui.main.MainActivity;
import com.obvivex.ui.sku.SkuActivity;
import com.obvivex.ui.spu.SpuActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeItemBinding;

/** Downloading product images and sharing them. */
public class ShareTest extends AppTest {

    /**
     * FileProvider keeps the folders it resolved in a static cache, which outlives the external
     * storage folder Robolectric makes for each test.
     */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // sCache is a private static field, so it is opened with setAccessible and read with a
        // null instance. The value is assumed to be a Map.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void downloadFromHomeCardSavesTheImagesSkippingSavedOnes() throws Exception {
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);
        // The catalog id ties the card to the server's download and share counters and to its
        // image list.
        int catalog = card.getViewModel().product.get().getId();
        List<String> urls = imageUrls(catalog);
        File folder = new File(Environment.getExternalStorageDirectory(), "wemore");
        folder.mkdirs();
        // A file is written for the first URL before the download, so the test can check that the
        // download leaves saved images untouched.
        File saved = new File(folder, md5(urls.get(0)) + ".jpg");
        Files.write(saved.toPath(), "saved before".getBytes(StandardCharsets.UTF_8));

        tap(button(card, R.string.download_images));

        assertTrue(waitFor(() -> titleOf(ShadowDialog.getLatestDialog()).equals("Download successful"), 5000));
        // Downloading the whole catalog counts as one download on the server, however many images
        // it has.
        assertEquals(1, SERVER.downloads(catalog));
        for (String url : urls) {
            assertTrue(url, new File(folder, md5(url) + ".jpg").length() > 0);
        }
        // The folder holds exactly one file per URL. The pre-saved file counts among them, and
        // nothing is duplicated.
        assertEquals(urls.size(), folder.list().length);
        // The old bytes are unchanged, which shows that the saved image was skipped rather than
        // fetched again.
        assertEquals("saved before", new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void whatsAppShareSendsTheImagesThenTheMessage() {
        // The WhatsApp share needs the package to be known to the package manager; the next test
        // covers its absence.
        installApp("com.whatsapp");
        login(ASHA);
        // The controller is kept so that the activity can be paused and resumed later, as when
        // returning from WhatsApp.
        ActivityController<MainActivity> app = startAppController();
        MainActivity main = app.get();
        HomeItemBinding card = firstCard(main);
        int catalog = card.getViewModel().product.get().getId();
        int images = imageUrls(catalog).size();

        tap(button(card, R.string.share_whatsapp));

        // Images are downloaded before the send starts, so the test waits up to 5000 ms for a
        // started activity.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        assertEquals(1, SERVER.shares(catalog));
        // The started activity carries the real send intent in EXTRA_INTENT, so the send is read
        // from there.
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        ArrayList<Uri> streams = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(images, streams.size());
        // Images are shared as content URIs under the app's FileProvider authority, not as file
        // paths.
        assertEquals("com.obvivex.fileprovider", streams.get(0).getAuthority());
        // The shared images are also left in the download folder, one file per image.
        assertEquals(images, new File(Environment.getExternalStorageDirectory(), "wemore").list().length);

        // Back from WhatsApp: the share message follows as text.
        app.pause().resume();
        // The text send starts only after the resume, so it needs its own wait.
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000));
        Intent text = shadowOf(main).getNextStartedActivity();
        assertEquals("com.whatsapp", text.getPackage());
        assertEquals(card.getViewModel().product.get().getShare_msg(), text.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsAppShareNeedsWhatsAppInstalled() {
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);

        tap(button(card, R.string.share_whatsapp));

        // Without WhatsApp, the tap shows the no_apps toast. It starts nothing and records no
        // share.
        assertEquals(main.getString(R.string.no_apps), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, SERVER.shares(card.getViewModel().product.get().getId()));
    }

    @Test
    public void facebookShareOffersItsTargetsAndAGroupGetsTheImagesWithAHint() {
        installApp("com.facebook.katana");
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);
        int catalog = card.getViewModel().product.get().getId();

        tap(button(card, R.string.share_facebook));
        // The chooser is the latest dialog, and its labels are searched in its decor view.
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        for (String target : new String[]{"FB WALL", "FB PAGE", "FB GROUP", "MARKETPLACE"}) {
            assertNotNull(target, findText(chooser, target));
        }
        // MESSENGER must not be offered among the Facebook targets.
        assertNull(findText(chooser, "MESSENGER"));
        tap(button(chooser, "FB GROUP"));

        // Picking a target is expected to record one share before the group dialog is read.
        assertTrue(waitFor(() -> SERVER.shares(catalog) == 1, 3000));
        Dialog group = ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.share_group_title),
                ((TextView) group.findViewById(R.id.tv_title)).getText().toString());
        tap(group.findViewById(R.id.but_download_images));

        assertTrue(waitFor(() -> titleOf(ShadowDialog.getLatestDialog()).equals("Download successful"), 5000));
        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The success message is expected to end with the group hint, which tells the user how to
        // post the saved images.
        assertTrue(done.getContentView().getText().toString().endsWith(main.getString(R.string.fb_group_hint)));
        assertEquals(imageUrls(catalog).size(), new File(Environment.getExternalStorageDirectory(), "wemore").list().length);
    }

    @Test
    public void facebookPagePicksProductsThenShowsTheTextToPost() {
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);
        int catalog = card.getViewModel().product.get().getId();
        // The pick list has one row per catalog image, so the image count sets the expected row
        // count and label.
        int images = imageUrls(catalog).size();

        tap(button(card, R.string.share_facebook));
        tap(button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "FB PAGE"));
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000));
        assertEquals(1, SERVER.shares(catalog));

        SelectProductsActivity select = next(main, SelectProductsActivity.class);
        RecyclerView list = find(select.getWindow().getDecorView(), RecyclerView.class);
        assertEquals(images, list.getAdapter().getItemCount());
        TextView submit = select.findViewById(R.id.tv_submit);
        // Before any pick, the label counts all rows. After picking row 1 alone, it reads "Share 1
        // products".
        assertEquals("Share all " + images + " products", submit.getText().toString());
        tap(list.getChildAt(1));
        assertEquals("Share 1 products", submit.getText().toString());
        tap(submit);
        // Submitting closes the pick screen and opens CopyFacebookActivity with the text to post.
        assertTrue(select.isFinishing());

        CopyFacebookActivity copy = next(main, CopyFacebookActivity.class);
        // The text is a WhatsApp contact line, then "\r\n\n", then the catalog's share message.
        String text = "Whatsapp -> https://api.whatsapp.com/send?phone=919876543210 (+919876543210)\r\n\n"
                + card.getViewModel().product.get().getShare_msg();
        assertNotNull(findText(copy.getWindow().getDecorView(), text));
        tap(findText(copy.getWindow().getDecorView(), copy.getString(R.string.copy)));
        ClipboardManager clipboard = (ClipboardManager) copy.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button is expected to put exactly this text on the clipboard.
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        tap(findText(copy.getWindow().getDecorView(), copy.getString(R.string.paste)));
        // Paste then fills the screen's first EditText with the clipboard text.
        assertEquals(text, find(copy.getWindow().getDecorView(), EditText.class).getText().toString());

        // Posting needs a Facebook login, which the stand-in never gives: no page list shows.
        Dialog before = ShadowDialog.getLatestDialog();
        tap(findText(copy.getWindow().getDecorView(), copy.getString(R.string.share)));
        // The latest dialog is unchanged, so no page list was shown, and the screen stays open.
        assertEquals(before, ShadowDialog.getLatestDialog());
        assertFalse(copy.isFinishing());
    }

    @Test
    public void instagramShareSendsOnePickedImage() {
        installApp("com.instagram.android");
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);
        int catalog = card.getViewModel().product.get().getId();
        List<String> urls = imageUrls(catalog);

        // With Instagram installed, share_products first shows the app's own target list. The
        // other-apps test, without Instagram, goes straight to the system chooser.
        tap(button(card, R.string.share_products));
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(findText(chooser, "MORE"));
        tap(button(chooser, "INSTAGRAM"));
        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 3000));

        // Instagram takes one image: a second pick is refused.
        SelectProductsActivity select = next(main, SelectProductsActivity.class);
        RecyclerView list = find(select.getWindow().getDecorView(), RecyclerView.class);
        TextView submit = select.findViewById(R.id.tv_submit);
        // Before any pick, the Instagram label is the plain share_products string, not a count.
        assertEquals(select.getString(R.string.share_products), submit.getText().toString());
        tap(list.getChildAt(2));
        // Row 2 is picked first and row 0 second. The label stays at one product, and the image
        // below is the one for URL index 2, so the second pick was refused.
        tap(list.getChildAt(0));
        assertEquals("Share 1 products", submit.getText().toString());
        tap(submit);

        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.instagram.android", send.getPackage());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The file name is the MD5 of the third URL, with catalog images ordered SKU by SKU.
        assertTrue(image.toString().endsWith(md5(urls.get(2)) + ".jpg"));
        // product/share and product/share_other_app "Instagram"
        assertEquals(2, SERVER.shares(catalog));
    }

    @Test
    public void otherAppsShareGoesThroughTheSystemChooserWhichReportsTheApp() throws Exception {
        installApp("com.whatsapp");
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);
        int catalog = card.getViewModel().product.get().getId();

        tap(button(card, R.string.share_products));

        assertTrue(waitFor(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        assertEquals(1, SERVER.shares(catalog));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // No package is set, so the system chooser can offer every app that accepts the images.
        assertNull(send.getPackage());
        assertEquals(imageUrls(catalog).size(), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // The user picks WhatsApp: the chooser tells ShareDoneReceiver, which reports the app.
        IntentSender picked = null;
        // The chooser's callback is found as any IntentSender among the extras. If there are
        // several, the last one read is used.
        for (String key : chooser.getExtras().keySet()) {
            if (chooser.getExtras().get(key) instanceof IntentSender) {
                picked = (IntentSender) chooser.getExtras().get(key);
            }
        }
        // Sending it with EXTRA_CHOSEN_COMPONENT acts as the system reporting the user's pick. The
        // receiver then records a second share for the catalog.
        picked.sendIntent(main, 0, new Intent().putExtra(Intent.EXTRA_CHOSEN_COMPONENT,
                new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker")), null, null);
        assertTrue(waitFor(() -> SERVER.shares(catalog) == 2, 3000));
    }

    @Test
    public void skuPageShareOffersDownloadOfThatSkuForItsCatalog() {
        login(ASHA);
        MainActivity main = startApp();
        HomeItemBinding card = firstCard(main);
        int catalog = card.getViewModel().product.get().getId();
        // The catalog's first SKU is the one opened, and its name locates its row on the product
        // page.
        Store.Sku first = catalog(catalog).skus.get(0);
        tap(card.getRoot());
        SpuActivity spu = next(main, SpuActivity.class);
        // Tapping the text alone may not open the SKU, so the tap goes to the row that holds it.
        tap(row(findText(find(spu.getWindow().getDecorView(), RecyclerView.class), first.name)));
        SkuActivity sku = next(spu, SkuActivity.class);

        tap(button(sku.getWindow().getDecorView(), R.string.share));
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The SKU chooser is expected to offer FB PAGE and MORE besides DOWNLOAD.
        assertNotNull(findText(chooser, "FB PAGE"));
        assertNotNull(findText(chooser, "MORE"));
        tap(button(chooser, "DOWNLOAD"));

        assertTrue(waitFor(() -> titleOf(ShadowDialog.getLatestDialog()).equals("Download successful"), 5000));
        assertEquals(1, SERVER.downloads(catalog));
        String image = SERVER.root() + "img/" + first.images.get(0) + ".png";
        // Only the SKU's first image is saved: the folder holds exactly that one file, even though
        // the catalog is counted once as downloaded.
        assertArrayEquals(new String[]{md5(image) + ".jpg"},
                new File(Environment.getExternalStorageDirectory(), "wemore").list());
    }

    // ---- helpers ----

    private static Store.Catalog catalog(int id) {
        // Looks a catalog up by id in the server's store, and fails the test when the id is
        // absent.
        for (Store.Catalog c : SERVER.store().catalogs) {
            if (c.id == id) {
                return c;
            }
        }
        throw new AssertionError("no catalog " + id);
    }

    /** The list row holding the view. */
    private static View row(View view) {
        // The view must lie inside a RecyclerView. The loop climbs parents until it reaches the
        // list's direct child.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Makes the package manager know an app, as if it were installed. */
    static void installApp(String packageName) {
        // Only the package name and a label are filled in, and the label is the package name
        // itself.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** As AppTest.startApp, keeping the controller so that a test can leave and come back. */
    static ActivityController<MainActivity> startAppController() {
        // The launch intent comes from the package manager, as it does in a real launch. setup
        // runs create, start and resume.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.obvivex");
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class, launch).setup();
        settle();
        return app;
    }

    /** The button showing the label: the clickable view holding the text. */
    private static View button(HomeItemBinding card, int label) {
        return button(card.getRoot(), label);
    }

    private static View button(View root, int label) {
        return button(root, root.getResources().getString(label));
    }

    private static View button(View root, String text) {
        View v = findText(root, text);
        // Labels are often unclickable text inside a clickable row, so the search climbs to the
        // first clickable ancestor.
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("no button " + text);
        }
        return v;
    }

    private static View findText(View v, String text) {
        // contentEquals compares the characters of any CharSequence, so styled text matches as
        // well. The search is depth-first and returns the first match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The catalog's image urls as the server lists them on its card. */
    private static List<String> imageUrls(int catalogId) {
        List<String> urls = new ArrayList<>();
        // The catalogs are read while holding the store's monitor, so the read does not interleave
        // with code that locks the same object.
        synchronized (SERVER.store()) {
            for (Store.Catalog c : SERVER.store().catalogs) {
                if (c.id == catalogId) {
                    for (Store.Sku k : c.skus) {
                        for (String name : k.images) {
                            // URLs are ordered SKU by SKU, then image by image. Tests that pick by
                            // index rely on this order.
                            urls.add(SERVER.root() + "img/" + name + ".png");
                        }
                    }
                }
            }
        }
        return urls;
    }

    private static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            // BigInteger(1, d) reads the digest as a positive number. %032x then pads it to 32 hex
            // digits, so a digest whose first byte is 0x0a still starts with "0a".
            return String.format("%032x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String titleOf(Dialog dialog) {
        // A null, hidden or non-Material dialog yields "". This lets waitFor poll it before any
        // dialog exists, since null fails instanceof.
        return dialog instanceof MaterialDialog && dialog.isShowing()
                ? String.valueOf(((MaterialDialog) dialog).getTitleView().getText()) : "";
    }

    /** Scrolls the home feed until a catalog card shows and returns its binding. */
    private static HomeItemBinding firstCard(MainActivity main) {
        RecyclerView feed = find(main.getWindow().getDecorView(), RecyclerView.class);
        // The feed is scrolled one position at a time, because a catalog card may not be laid out
        // until it comes into view.
        for (int pos = 0; pos < feed.getAdapter().getItemCount(); pos++) {
            feed.scrollToPosition(pos);
            // The predicate is always false, so this is a 50 ms pause for the scroll's layout to
            // run.
            waitFor(() -> false, 50);
            for (int i = 0; i < feed.getChildCount(); i++) {
                // Cards are recognised by their data-binding type, not by position, and only
                // attached children are checked.
                ViewDataBinding b = DataBindingUtil.getBinding(feed.getChildAt(i));
                if (b instanceof HomeItemBinding) {
                    return (HomeItemBinding) b;
                }
            }
        }
        throw new AssertionError("no catalog card on the home feed");
    }

    /** The first view of the type in the tree, depth first. */
    private static <T extends View> T find(View v, Class<T> type) {
        // Depth-first, the root itself first. The result is null when nothing in the tree has the
        // type.
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
