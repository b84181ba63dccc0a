/*
 * Lets a driver view and edit their stored profile. On creation it fetches the record keyed by the
 * saved "user" value, fills the text fields and loads each stored picture into its image view.
 * Tapping an image records which of thirteen slots is being replaced and opens the gallery; the
 * picked picture is kept as a bitmap for that slot and shown at once. The submit button posts
 * every text field plus only the newly picked bitmaps, encoded as JPEG bytes, to the update
 * endpoint and shows the server's success flag in a toast. The request queue made during loading
 * is reused for the update and stopped when the activity is destroyed.
 */
package com.example.eltaxi_driver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.orhanobut.hawk.Hawk;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity state is kept in fields shared by the load, pick and submit paths, so the order is:
 * onCreate builds the views and the queue, gallery picks fill the bitmap fields, and submit reads
 * both the text fields and those bitmaps.
 */
public class Driver_edit extends AppCompatActivity {

    private static final int PICK_IMAGE = 1;

    /**
     * Request code passed to startActivityForResult and compared in onActivityResult; a gallery
     * result is handled only when the returned code equals this value.
     */
    private static final int PICK_IMAGE_REQUEST = 1;
    private static final int CAMERA_REQUEST = 2;
    /**
     * Slot number of the image being picked, from 1 to 13. selectImage sets it and
     * onActivityResult reads it to choose the bitmap field and view. It is 0 until the first tap,
     * and 0 matches no case in the switch.
     */
    private int currentImageType = 0;
    /**
     * Last URI returned by the gallery. Every pick overwrites it, and it is used only to decode
     * that one pick.
     */
    private Uri imageUri;
    /**
     * Text inputs filled from the fetched JSON and read back into the POST parameters. Each
     * field's JSON key equals its name except cart_bank, whose key is "cart-bank" in both
     * directions.
     */
    private EditText fullname, melicod,tavalod,phone,address
            ,meliat,jensiat,fathername
            ,shenasname,postcod,namecar,systemcar,bimehcod
            ,bimehtarikh,tarikhmoayene,vin,carcolor
            ,sadere,modelcar,pelak,state,city,salsakht,
            shaba,bank,cart_bank;

    /**
     * Bitmaps picked in this session, one per image slot. Each stays null until the user picks a
     * picture for that slot, and only non-null ones are uploaded, so untouched slots send no file
     * entry.
     */
    private Bitmap selectedBitmapPicurl ;
    private Bitmap selectedBitmapCarFor ;
    private Bitmap selectedBitmapCarBack ;
    private Bitmap selectedBitmapUserAndCar; // تصویر کاربر با ماشین
    private Bitmap selectedBitmapMeliCart ; // تصویر کارت ملی
    private Bitmap selectedBitmapShenasname; // تصویر شناسنامه
    private Bitmap selectedBitmapCarCartFor; // جلوی کارت ماشین
    private Bitmap selectedBitmapCarCartBack; // پشت کارت ماشین
    private Bitmap selectedBitmapGovahinamePic ; // گواهینامه
    private Bitmap selectedBitmapGovahinameBackPic; // پشت گواهینامه
    private Bitmap selectedBitmapPicsue; // گواهی عدم سوءپیشینه
    private Bitmap selectedBitmapPicsalahiat;
    private Bitmap selectedBitmapPiceetiad;
    /**
     * Image views that show either the server's stored picture or a newly picked bitmap. Clicking
     * one opens the gallery for its own fixed slot number.
     */
    private ImageView picurl,piccarfor,piccarback,picuserandcar,picmelicart ,
    picshenasname,piccarcartfor,piccarcartback,govahinamepic,govahinamebackpic,
            picsue,picsalahiat,piceetiad;
    private Spinner sokht;
    private Button btnSubmit;
    /**
     * Base address read from Hawk. It is prefixed to both endpoint paths and to each relative
     * picture path the server returns.
     */
    private String server;
    /**
     * Created in loadDriverInfo and reused by updateDriverInfo and onDestroy. Those two therefore
     * rely on onCreate having called loadDriverInfo first.
     */
    private RequestQueue requestQueue;


    /**
     * Wires up views and listeners first, then starts the fetch. The views must exist before the
     * asynchronous response tries to fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_edit);
        // Hawk must be initialised before the Hawk.get calls below and in the URL built at the end
        // of this method.
        Hawk.init(this).build();
        // The given default is used when nothing is stored under "server".
        server = Hawk.get("server", "https://driverapp.example/");

        // مقداردهی EditText ها
        fullname = findViewById(R.id.fullname);
        melicod = findViewById(R.id.melicod);
        tavalod = findViewById(R.id.tavalod);
        phone = findViewById(R.id.phone);
        address = findViewById(R.id.address);
        meliat = findViewById(R.id.meliat);
        jensiat = findViewById(R.id.jensiat);
        fathername = findViewById(R.id.fathername);
        shenasname = findViewById(R.id.shenasname);
        postcod = findViewById(R.id.postcod);
        namecar = findViewById(R.id.namecar);
        systemcar = findViewById(R.id.systemcar);
        bimehcod = findViewById(R.id.bimehcod);
        sokht = findViewById(R.id.fuel_type_spinner);
        bimehtarikh = findViewById(R.id.bimehtarikh);
        tarikhmoayene = findViewById(R.id.tarikhmoayene);
        vin = findViewById(R.id.vin);
        carcolor = findViewById(R.id.carcolor);
        sadere = findViewById(R.id.sadere);
        modelcar = findViewById(R.id.modelcar);
        pelak = findViewById(R.id.pelak);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        salsakht = findViewById(R.id.salsakht);
        shaba = findViewById(R.id.shaba);
        bank = findViewById(R.id.bank);
        cart_bank = findViewById(R.id.cart_bank);

        // مقداردهی ImageView ها
        picurl = findViewById(R.id.picurl);
        piccarfor = findViewById(R.id.piccarfor);
        piccarback = findViewById(R.id.piccarback);
        picuserandcar = findViewById(R.id.picuserandcar);
        picmelicart = findViewById(R.id.picmelicart);
        picshenasname = findViewById(R.id.picshenasname);
        piccarcartfor = findViewById(R.id.piccarcartfor);
        piccarcartback = findViewById(R.id.piccarcartback);
        govahinamepic = findViewById(R.id.govahinamepic);
        govahinamebackpic = findViewById(R.id.govahinamebackpic);
        picsue = findViewById(R.id.picsue);
        picsalahiat = findViewById(R.id.picsalahiat);
        piceetiad = findViewById(R.id.piceetiad);
        btnSubmit = findViewById(R.id.btnSubmit);

        // Set click listeners for each image view to open gallery
        picurl.setOnClickListener(v -> selectImage(1));
        piccarfor.setOnClickListener(v -> selectImage(2));
        piccarback.setOnClickListener(v -> selectImage(3));
        picuserandcar.setOnClickListener(v -> selectImage(4));
        picmelicart.setOnClickListener(v -> selectImage(5));
        picshenasname.setOnClickListener(v -> selectImage(6));
        piccarcartfor.setOnClickListener(v -> selectImage(7));
        piccarcartback.setOnClickListener(v -> selectImage(8));
        govahinamepic.setOnClickListener(v -> selectImage(9));
        govahinamebackpic.setOnClickListener(v -> selectImage(10));
        picsue.setOnClickListener(v -> selectImage(11));
        picsalahiat.setOnClickListener(v -> selectImage(12));
        piceetiad.setOnClickListener(v -> selectImage(13));
        // Submit can be pressed before the fetch returns. In that case the posted values are
        // whatever the fields hold at that moment.
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDriverInfo();
            }
        });


        // درخواست اطلاعات راننده از سرور
        String url = server + "app/get_driver.php?melicod=" + Hawk.get("user");
        loadDriverInfo(url);
    }
    /**
     * Creates the queue and sends one GET whose JSON object response fills the form. Volley
     * delivers callbacks on the main thread, so the views are set directly inside them.
     */
    private void loadDriverInfo(String url) {
        requestQueue = Volley.newRequestQueue(this);

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // مقداردهی EditText ها با داده های دریافتی
                            fullname.setText(response.getString("fullname"));
                            melicod.setText(response.getString("melicod"));
                            tavalod.setText(response.getString("tavalod"));
                            phone.setText(response.getString("phone"));
                            address.setText(response.getString("address"));
                            meliat.setText(response.getString("meliat"));
                            jensiat.setText(response.getString("jensiat"));
                            fathername.setText(response.getString("fathername"));
                            shenasname.setText(response.getString("shenasname"));
                            postcod.setText(response.getString("postcod"));
                            namecar.setText(response.getString("namecar"));
                            systemcar.setText(response.getString("systemcar"));
                            bimehcod.setText(response.getString("bimehcod"));
                            bimehtarikh.setText(response.getString("bimehtarikh"));
                            tarikhmoayene.setText(response.getString("tarikhmoayene"));
                            vin.setText(response.getString("vin"));
                            carcolor.setText(response.getString("carcolor"));
                            sadere.setText(response.getString("sadere"));
                            modelcar.setText(response.getString("modelcar"));
                            pelak.setText(response.getString("pelak"));
                            state.setText(response.getString("state"));
                            city.setText(response.getString("city"));
                            salsakht.setText(response.getString("salsakht"));
                            shaba.setText(response.getString("shaba"));
                            bank.setText(response.getString("bank"));
                            cart_bank.setText(response.getString("cart-bank"));
                            // Each picture value is joined to server with no separator, so it must
                            // be a path relative to that base. Picasso loads asynchronously and
                            // replaces whatever the view was showing when the load finishes.
                            Picasso.get().load(server + response.getString("picurl")).into(picurl);
                            Picasso.get().load(server + response.getString("piccarfor")).into(piccarfor);
                            Picasso.get().load(server + response.getString("piccarback")).into(piccarback);
                            Picasso.get().load(server + response.getString("picuserandcar")).into(picuserandcar);
                            Picasso.get().load(server + response.getString("picmelicart")).into(picmelicart);
                            Picasso.get().load(server + response.getString("picshenasname")).into(picshenasname);
                            Picasso.get().load(server + response.getString("piccarcartfor")).into(piccarcartfor);
                            Picasso.get().load(server + response.getString("piccarcartback")).into(piccarcartback);
                            Picasso.get().load(server + response.getString("govahinamepic")).into(govahinamepic);
                            Picasso.get().load(server + response.getString("govahinamebackpic")).into(govahinamebackpic);
                            Picasso.get().load(server + response.getString("picsue")).into(picsue);
                            Picasso.get().load(server + response.getString("picsalahiat")).into(picsalahiat);
                            Picasso.get().load(server + response.getString("piceetiad")).into(piceetiad);



                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(Driver_edit.this, "Error parsing JSON", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failures and HTTP error statuses end here. The form keeps its
                        // layout contents, and the queue remains for a later submit.
                        Toast.makeText(Driver_edit.this, "Error fetching data", Toast.LENGTH_SHORT).show();
                    }
                });

        requestQueue.add(jsonObjectRequest);
    }

    /**
     * The gallery result does not carry the slot, so the slot is saved in a field before
     * launching. Only one pick is tracked at a time; a later tap overwrites currentImageType.
     */
    private void selectImage(int imageType) {
        currentImageType = imageType;
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }
    /**
     * Only successful gallery results with data are handled. A cancelled pick or a null intent
     * leaves every bitmap and view unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null) {
            imageUri = data.getData();
            try {
                // Decodes the full-size image through the content resolver. Any failure, such as
                // an unreadable URI, goes to the catch and shows a toast without changing the
                // slot.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);

                // Each case stores the bitmap in the field that getByteData later uploads and
                // shows it in the matching view. For example, slot 9 sets
                // selectedBitmapGovahinamePic and govahinamepic, which are then sent under
                // "govahinamepic" as "govahinamepic.jpg".
                switch (currentImageType) {
                    case 1: selectedBitmapPicurl = bitmap;  picurl.setImageBitmap(bitmap); break;
                    case 2: selectedBitmapCarFor = bitmap; piccarfor.setImageBitmap(bitmap); break;
                    case 3: selectedBitmapCarBack = bitmap; piccarback.setImageBitmap(bitmap); break;
                    case 4: selectedBitmapUserAndCar = bitmap; picuserandcar.setImageBitmap(bitmap); break;
                    case 5: selectedBitmapMeliCart = bitmap; picmelicart.setImageBitmap(bitmap); break;
                    case 6: selectedBitmapShenasname = bitmap; picshenasname.setImageBitmap(bitmap); break;
                    case 7: selectedBitmapCarCartFor = bitmap; piccarcartfor.setImageBitmap(bitmap); break;
                    case 8: selectedBitmapCarCartBack = bitmap; piccarcartback.setImageBitmap(bitmap); break;
                    case 9: selectedBitmapGovahinamePic = bitmap; govahinamepic.setImageBitmap(bitmap); break;
                    case 10: selectedBitmapGovahinameBackPic = bitmap; govahinamebackpic.setImageBitmap(bitmap); break;
                    case 11: selectedBitmapPicsue = bitmap; picsue.setImageBitmap(bitmap); break;
                    case 12: selectedBitmapPicsalahiat = bitmap; picsalahiat.setImageBitmap(bitmap); break;
                    case 13: selectedBitmapPiceetiad = bitmap; piceetiad.setImageBitmap(bitmap); break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "خطا در خواندن تصویر", Toast.LENGTH_SHORT).show();
            }
        } }

    /**
     * Builds a POST to update_driver.php. The anonymous subclass supplies the text entries through
     * getParams and the picture entries through getByteData, and the listeners turn the reply into
     * a toast.
     */
    private void updateDriverInfo() {
        String url = server + "app/update_driver.php";

        // استفاده از VolleyMultipartRequest
        VolleyMultipartRequest multipartRequest = new VolleyMultipartRequest(Request.Method.POST, url, null,new Response.Listener<NetworkResponse>() {
            @Override
            public void onResponse(NetworkResponse response) {
                try {
                    // The body bytes are decoded with the platform default charset and then parsed
                    // as a JSON object that is expected to hold a boolean "success".
                    String data = new String(response.data);  // تبدیل پاسخ به رشته
                    JSONObject jsonObject = new JSONObject(data);  // تبدیل رشته به JSON

                    // If "success" is missing or is not a boolean or a "true"/"false" string,
                    // getBoolean throws JSONException, which leads to the server-error toast.
                    boolean success = jsonObject.getBoolean("success");

                    if (success) {
                        Toast.makeText(Driver_edit.this, "تغییرات با موفقیت ذخیره شد", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(Driver_edit.this, "خطا در ذخیره تغییرات", Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(Driver_edit.this, "خطا در سرور", Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Connection failures and HTTP error statuses reach this listener instead of
                // onResponse, so the success flag is never read.
                Toast.makeText(Driver_edit.this, "خطا در ارتباط با سرور", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("fullname", fullname.getText().toString());
                params.put("melicod", melicod.getText().toString());
                params.put("tavalod", tavalod.getText().toString());
                params.put("phone", phone.getText().toString());
                params.put("address", address.getText().toString());
                params.put("meliat", meliat.getText().toString());
                params.put("jensiat", jensiat.getText().toString());
                params.put("fathername", fathername.getText().toString());
                params.put("shenasname", shenasname.getText().toString());
                params.put("postcod", postcod.getText().toString());
                params.put("namecar", namecar.getText().toString());
                params.put("systemcar", systemcar.getText().toString());
                params.put("bimehcod", bimehcod.getText().toString());
                params.put("bimehtarikh", bimehtarikh.getText().toString());
                params.put("tarikhmoayene", tarikhmoayene.getText().toString());
                params.put("vin", vin.getText().toString());
                params.put("carcolor", carcolor.getText().toString());
                params.put("sadere", sadere.getText().toString());
                params.put("modelcar", modelcar.getText().toString());
                params.put("pelak", pelak.getText().toString());
                params.put("state", state.getText().toString());
                params.put("city", city.getText().toString());
                params.put("salsakht", salsakht.getText().toString());
                params.put("shaba", shaba.getText().toString());
                params.put("bank", bank.getText().toString());
                // The hyphenated key differs from the field name cart_bank, matching the key read
                // in loadDriverInfo.
                params.put("cart-bank", cart_bank.getText().toString());



                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                if (selectedBitmapPicurl != null) {
                    params.put("picurl", new DataPart("picurl.jpg", getFileDataFromDrawable(selectedBitmapPicurl)));
                }
                if (selectedBitmapCarFor != null) {
                    params.put("piccarfor", new DataPart("car_for.jpg", getFileDataFromDrawable(selectedBitmapCarFor)));
                }
                if (selectedBitmapCarBack != null) {
                    params.put("piccarback", new DataPart("car_back.jpg", getFileDataFromDrawable(selectedBitmapCarBack)));
                }
                if (selectedBitmapUserAndCar != null) {
                    params.put("picuserandcar", new DataPart("user_car.jpg", getFileDataFromDrawable(selectedBitmapUserAndCar)));
                }
                if (selectedBitmapMeliCart != null) {
                    params.put("picmelicart", new DataPart("meli_cart.jpg", getFileDataFromDrawable(selectedBitmapMeliCart)));
                }
                if (selectedBitmapShenasname != null) {
                    params.put("picshenasname", new DataPart("shenasname.jpg", getFileDataFromDrawable(selectedBitmapShenasname)));
                }
                if (selectedBitmapCarCartFor != null) {
                    params.put("piccarcartfor", new DataPart("car_cart_for.jpg", getFileDataFromDrawable(selectedBitmapCarCartFor)));
                }
                if (selectedBitmapCarCartBack != null) {
                    params.put("piccarcartback", new DataPart("car_cart_back.jpg", getFileDataFromDrawable(selectedBitmapCarCartBack)));
                }
                if (selectedBitmapGovahinamePic != null) {
                    params.put("govahinamepic", new DataPart("govahinamepic.jpg", getFileDataFromDrawable(selectedBitmapGovahinamePic)));
                }
                if (selectedBitmapGovahinameBackPic != null) {
                    params.put("govahinamebackpic", new DataPart("govahinamebackpic.jpg", getFileDataFromDrawable(selectedBitmapGovahinameBackPic)));
                }
                if (selectedBitmapPicsue != null) {
                    params.put("picsue", new DataPart("picsue.jpg", getFileDataFromDrawable(selectedBitmapPicsue)));
                }
                if (selectedBitmapPicsalahiat != null) {
                    params.put("picsalahiat", new DataPart("picsalahiat.jpg", getFileDataFromDrawable(selectedBitmapPicsalahiat)));
                }
                if (selectedBitmapPiceetiad != null) {
                    params.put("piceetiad", new DataPart("piceetiad.jpg", getFileDataFromDrawable(selectedBitmapPiceetiad)));
                }

                return params;
            }
        };

        // ارسال درخواست
        requestQueue.add(multipartRequest);
    }

    // متد کمکی برای تبدیل Bitmap به آرایه بایت JPEG
    public byte[] getFileDataFromDrawable(Bitmap bitmap) {
        // Encodes the bitmap as JPEG at quality 80 into memory and returns the bytes. Each call
        // re-encodes, so every submit compresses each picked bitmap again.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Stops the queue's dispatchers so no further queued requests run after the activity ends.
     * requestQueue is non-null here because onCreate always calls loadDriverInfo.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        requestQueue.stop();
    }


}
