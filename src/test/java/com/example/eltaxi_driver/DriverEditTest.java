/*
 * Runs Driver_edit under Robolectric against a local Python server, which is started once on a
 * free port with an empty database in a temporary folder. Each test points Hawk "server" at that
 * server and sets "user" to a melicod before building the screen. Helpers fill the fields,
 * simulate the image picker, press submit and then pump the main looper until an expected toast or
 * view state appears. Saved data is checked again by calling the server's HTTP endpoints directly.
 */
package com.example.eltaxi_driver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;

import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Driver_edit against the driver-server stand-in, stubs/driver_server.py, started on a free port. */
@RunWith(RobolectricTestRunner.class)
public class DriverEditTest {
    /**
     * These are the form field keys. field() turns '-' into '_' to find the view id, so
     * "cart-bank" finds cart_bank, but the stored JSON keeps the key as it is.
     */
    static final String[] KEYS = {"fullname", "melicod", "tavalod", "phone", "address", "meliat", "jensiat",
            "fathername", "shenasname", "postcod", "namecar", "systemcar", "bimehcod", "bimehtarikh", "tarikhmoayene",
            "vin", "carcolor", "sadere", "modelcar", "pelak", "state", "city", "salsakht", "shaba", "bank", "cart-bank"};
    /**
     * This is the exact toast text after a successful save, which saveThroughScreen waits for.
     */
    static final String SAVED = "تغییرات با موفقیت ذخیره شد";
    static Process stub;
    static String server;

    @BeforeClass
    public static void startStub() throws Exception {
        File folder = Files.createTempDirectory("driver-server").toFile();
        int port;
        // Binding to port 0 and closing the socket again yields a port number that is free right
        // now, which is then given to the server script.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        stub = new ProcessBuilder("python3", "stubs/driver_server.py", String.valueOf(port),
                new File(folder, "drivers.db").getPath()).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        server = "http://127.0.0.1:" + port + "/";
        // Polls up to 101 times, 100 ms apart (about 10 s). When the server is still not accepting
        // connections after the last try, that connection failure is rethrown.
        for (int i = 0; ; i++) {
            try (Socket socket = new Socket("127.0.0.1", port)) {
                break;
            } catch (Exception notYet) {
                if (i == 100) throw notYet;
                Thread.sleep(100);
            }
        }
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Hawk is rebuilt and "server" is reset before every test, because
        // noServerGivesErrorToasts overwrites it with a dead address.
        Hawk.init(RuntimeEnvironment.getApplication()).build();
        Hawk.put("server", server);
    }

    @Test
    public void loadFillsFieldsAndPhotosOfStoredDriver() {
        // 2222 is first saved through a separate screen, so the second screen opens on a stored
        // record.
        saveThroughScreen(open("2222"), "2222");
        Driver_edit screen = open("2222");
        waitFor(() -> field(screen, "fullname").getText().toString().equals("fullname 2222"));
        for (String key : KEYS) {
            // melicod holds the bare id, and every other field holds "key id", matching what
            // saveThroughScreen typed.
            assertEquals(key.equals("melicod") ? "2222" : key + " 2222", field(screen, key).getText().toString());
        }
        ImageView photo = screen.findViewById(R.id.picurl);
        // The photo arrives asynchronously, so the test waits until a BitmapDrawable is set
        // instead of checking at once.
        waitFor(() -> photo.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void pickedPhotoShowsInItsSlot() {
        Driver_edit screen = open("3333");
        ImageView slot = screen.findViewById(R.id.piceetiad);
        assertNull(slot.getDrawable());
        pick(screen, R.id.piceetiad);
        assertNotNull(((BitmapDrawable) slot.getDrawable()).getBitmap());
    }

    @Test
    public void saveSendsFieldsAndPickedPhotos() throws Exception {
        Driver_edit screen = open("1111");
        saveThroughScreen(screen, "1111");
        assertEquals("fullname 1111", field(screen, "fullname").getText().toString());
        JSONObject stored = new JSONObject(new String(get("app/get_driver.php?melicod=1111"), StandardCharsets.UTF_8));
        for (String key : KEYS) {
            assertEquals(key.equals("melicod") ? "1111" : key + " 1111", stored.getString(key));
        }
        // Only picurl was picked, so the other photo slot, piccarfor, is stored empty.
        assertEquals("", stored.getString("piccarfor"));
        byte[] photo = get(stored.getString("picurl"));
        // The stored picurl file must start with the JPEG start-of-image marker 0xFF 0xD8.
        assertEquals((byte) 0xFF, photo[0]);
        assertEquals((byte) 0xD8, photo[1]);
    }

    @Test
    public void unknownDriverAndEmptyMelicodAreRefused() {
        // 9999 is never saved, so loading fails, the melicod field stays empty and submit is
        // refused.
        Driver_edit screen = open("9999");
        waitForToast("Error fetching data");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("خطا در ذخیره تغییرات");
    }

    @Test
    public void noServerGivesErrorToasts() throws Exception {
        // The port is closed before the screen opens, so every request gets its connection
        // refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            Hawk.put("server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Driver_edit screen = open("1111");
        waitForToast("Error fetching data");
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast("خطا در ارتباط با سرور");
    }

    private static Driver_edit open(String melicod) {
        Hawk.put("user", melicod);
        // The screen is built only after Hawk "user" is set, so it opens for that melicod.
        return Robolectric.buildActivity(Driver_edit.class).setup().get();
    }

    private static void saveThroughScreen(Driver_edit screen, String melicod) {
        // For a melicod not yet stored, the initial load fails first. Waiting for its toast keeps
        // that late result from landing after the fields are typed.
        waitForToast("Error fetching data");
        for (String key : KEYS) {
            field(screen, key).setText(key.equals("melicod") ? melicod : key + " " + melicod);
        }
        pick(screen, R.id.picurl);
        screen.findViewById(R.id.btnSubmit).performClick();
        waitForToast(SAVED);
    }

    private static EditText field(Activity screen, String key) {
        return screen.findViewById(screen.getResources().getIdentifier(key.replace('-', '_'), "id", screen.getPackageName()));
    }

    private static void pick(Driver_edit screen, int slot) {
        screen.findViewById(slot).performClick();
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals("image/*", picker.getType());
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
    }

    private static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 200 rounds. Each round advances the main looper by 200 ms of virtual time and
        // sleeps 25 ms of real time, so network threads can answer. The final assert fails the
        // test if the condition never holds.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private static byte[] get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        // The test fails unless the server answers 200 before the body is read.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
