/*
 * A photo editor that puts a user photo inside one of fourteen frame drawables and layers text and
 * image stickers over it. onCreate picks the frame from the "data" intent extra, then loads
 * animations, wires the seek bar and chooses a scratch file. editor dispatches every tool-bar
 * click by view id. Pick and camera results return through onActivityResult, which fills
 * currentBitmap and replaces photoContainer's content with a new TransformImageView. Save, share,
 * sticker, text and tools all refuse to act while currentBitmap is null. Save and share write
 * canvasLayout's drawing cache as a JPEG into the app folder, and addTextSticker turns entered
 * text into a sticker.
 */
package com.syneno.navratridayphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import unnamed.AppConstants;
import unnamed.IconGridAdapter;
import unnamed.FontListAdapter;
import unnamed.PhotoEditCloseClickListener;
import unnamed.BrightnessSeekBarListener;
import unnamed.StickerItemClickListener;
import unnamed.TextColorClickListener;
import unnamed.TextAddItemClickListener;
import unnamed.PhotoEditCloseAllClickListener;
import unnamed.PhotoEditInterstitialListener;
import unnamed.StickerView;
import unnamed.TransformImageView;

public class PhotoEditActivity_nav extends Activity {

    private InterstitialAd interstitialAd;
    /**
     * Recreated on every successful photo load, and public so code given the activity can reach
     * it.
     */
    public TransformImageView editView;
    private File tempFile;
    /**
     * Null until a pick or camera result is decoded. Five of the tool buttons test it before
     * acting.
     */
    private Bitmap currentBitmap;
    public RelativeLayout optionsPanel;
    /**
     * Index into frameIds. It must lie in 0..13, or the setImageResource call in onCreate throws
     * ArrayIndexOutOfBoundsException.
     */
    private int selectedIndex;
    private RelativeLayout photoContainer;
    private ImageView backgroundImage;
    public EditText textInput;
    private SeekBar seekBar;
    public RelativeLayout stickerContainer;
    public Gallery stickerGallery;
    private Animation inAnimation;
    private Animation outAnimation;
    private Animation zoomInAnimation;
    private Animation zoomOutAnimation;
    private ImageView toolsButton;
    /**
     * Its drawing cache is the image written by save and share.
     */
    private RelativeLayout canvasLayout;
    private Button colourButton;
    /**
     * Sixteen font asset names, with the first name repeated at the end. addTextSticker's
     * fontIndex selects from this array.
     */
    private String[] fontFiles = {"f.ttf", "b.ttf", "c.ttf", "n.OTF", "o.TTF", "j.TTF", "e.TTF", "g.TTF", "h.TTF", "k.TTF", "m.TTF", "d.TTF", "l.TTF", "a.ttf", "i.TTF", "f.ttf"};
    private Integer[] frameIds = {
            R.drawable.frame01, R.drawable.frame07, R.drawable.frame08,
            R.drawable.frame09, R.drawable.frame010, R.drawable.frame011,
            R.drawable.frame012, R.drawable.frame013, R.drawable.frame014,
            R.drawable.frame02, R.drawable.frame03, R.drawable.frame04,
            R.drawable.frame05, R.drawable.frame06};
    private int counter = 0;
    /**
     * Opaque white, the starting colour for new text.
     */
    public int textColor = Color.WHITE;
    /**
     * Id for the next sticker. It is post-incremented on each use, so ids run 1000, 1001, 1002 and
     * so on.
     */
    public int nextViewId = 1000;

    public static InterstitialAd getInterstitialAd(PhotoEditActivity_nav activity) {
        return activity.interstitialAd;
    }

    // Wires up the editor: interstitial ad, frame background, sticker layer,
    // the seek bar, the animations and the temp file for imported photos.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_edit);
        this.interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_interstitial_placement_id));
        this.interstitialAd.setAdListener(new PhotoEditInterstitialListener(this));
        this.interstitialAd.loadAd();
        this.canvasLayout = findViewById(R.id.relaLayout);
        this.toolsButton = findViewById(R.id.imgTools);
        this.photoContainer = findViewById(R.id.imagelayout);
        this.backgroundImage = findViewById(R.id.imgBack);
        this.optionsPanel = findViewById(R.id.photoOpction);
        this.seekBar = findViewById(R.id.seekBar2);
        this.stickerContainer = findViewById(R.id.stickerLayout);
        this.stickerGallery = findViewById(R.id.imggallery);
        // Without the extra the default 1 applies, which is frameIds[1], the frame07 drawable.
        this.selectedIndex = getIntent().getIntExtra("data", 1);
        this.backgroundImage.setImageResource(this.frameIds[this.selectedIndex]);
        this.inAnimation = AnimationUtils.loadAnimation(this, R.anim.in_effect);
        this.outAnimation = AnimationUtils.loadAnimation(this, R.anim.out_effect);
        this.zoomInAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_in);
        this.zoomOutAnimation = AnimationUtils.loadAnimation(this, R.anim.zoom_out);
        this.stickerContainer.setOnClickListener(new PhotoEditCloseClickListener(this));
        this.seekBar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this));
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            // Scratch file used when importing gallery photos.
            this.tempFile = new File(Environment.getExternalStorageDirectory(), "temp_photo.jpg");
        } else {
            this.tempFile = new File(getFilesDir(), "temp_photo.jpg");
        }
    }

    // Handles the tool-bar buttons: capture or pick a photo, add a sticker from the
    // gallery, add text, toggle the tools panel, save and share the edited canvas.
    public void editor(View view) {
        // Every case returns except a successful save, which breaks; both simply end the method.
        switch (view.getId()) {
            case R.id.imgSave:
                // The ad is shown before saving, whether or not a photo is loaded or the save
                // succeeds.
                if (this.interstitialAd != null && this.interstitialAd.isAdLoaded()) {
                    this.interstitialAd.show();
                }
                // Panels close and sticker handles hide even when no photo is loaded yet.
                this.optionsPanel.setVisibility(View.GONE);
                this.stickerGallery.setVisibility(View.GONE);
                hideStickerControls();
                if (this.currentBitmap != null) {
                    this.optionsPanel.setVisibility(View.GONE);
                    this.stickerGallery.setVisibility(View.GONE);
                    try {
                        // Save the canvas to a new file and notify the media scanner.
                        this.canvasLayout.setDrawingCacheEnabled(true);
                        Bitmap b = this.canvasLayout.getDrawingCache();
                        String root = Environment.getExternalStorageDirectory().toString();
                        File myDir = new File(root + "/" + AppConstants.appName);
                        myDir.mkdirs();
                        // The millisecond timestamp gives each save its own file, named "Cake
                        // <millis>.jpg".
                        File file = new File(myDir, "Cake " + System.currentTimeMillis() + ".jpg");
                        if (file.exists()) {
                            file.delete();
                        }
                        try {
                            if (!file.exists()) {
                                file.createNewFile();
                            }
                            FileOutputStream out = new FileOutputStream(file);
                            // Quality 100 is the top of JPEG's 0..100 range.
                            b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                            this.canvasLayout.setDrawingCacheEnabled(false);
                            Toast.makeText(getApplicationContext(), "Save Successfully", Toast.LENGTH_LONG).show();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Save Failed", Toast.LENGTH_SHORT).show();
                            // Returning here skips the media-scanner broadcast for a file that
                            // failed to write.
                            return;
                        }
                        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        scanIntent.setData(Uri.fromFile(file));
                        sendBroadcast(scanIntent);
                        break;
                    } catch (OutOfMemoryError e) {
                        Toast.makeText(getApplicationContext(), "Out Of Memory", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Only reached when currentBitmap is null, because a successful save leaves the
                // switch through break.
                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.imgChoosePhoto:
                optionsPanel.setVisibility(View.GONE);
                stickerGallery.setVisibility(View.GONE);
                Intent choosePhotoIntent = new Intent("android.intent.action.PICK");
                choosePhotoIntent.setType("image/*");
                // Request code 1 routes the result to the gallery branch of onActivityResult.
                startActivityForResult(choosePhotoIntent, 1);
                return;
            case R.id.imgCamera:
                optionsPanel.setVisibility(View.GONE);
                stickerGallery.setVisibility(View.GONE);
                // Request code 1888 routes to the camera branch. Without EXTRA_OUTPUT, the camera
                // returns only a small bitmap in the "data" extra.
                startActivityForResult(new Intent("android.media.action.IMAGE_CAPTURE"), 1888);
                return;
            case R.id.imgPhotoSticker:
                if (this.currentBitmap != null) {
                    hideStickerControls();
                    if (this.stickerGallery.getVisibility() == View.GONE) {
                        // First tap opens the sticker strip, second tap closes it.
                        this.stickerGallery.setAdapter(new IconGridAdapter(this, AppConstants.stickerResIds));
                        this.stickerGallery.setOnItemClickListener(new StickerItemClickListener(this));
                        this.stickerGallery.setVisibility(View.VISIBLE);
                        this.optionsPanel.setVisibility(View.GONE);
                        return;
                    }
                    this.stickerGallery.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.imgShare:
                this.optionsPanel.setVisibility(View.GONE);
                this.stickerGallery.setVisibility(View.GONE);
                hideStickerControls();
                if (this.currentBitmap != null) {
                    this.optionsPanel.setVisibility(View.GONE);
                    this.stickerGallery.setVisibility(View.GONE);
                    // Write the canvas to a file and share it through an ACTION_SEND intent.
                    this.canvasLayout.setDrawingCacheEnabled(true);
                    Bitmap b = this.canvasLayout.getDrawingCache();
                    String root = Environment.getExternalStorageDirectory().toString();
                    File myDir = new File(root + "/" + AppConstants.appName);
                    myDir.mkdirs();
                    // Share uses a fixed name, so each share overwrites the previous shared file,
                    // unlike save.
                    File file = new File(myDir, "Cake.jpg");
                    if (file.exists()) {
                        file.delete();
                    }
                    try {
                        if (!file.exists()) {
                            file.createNewFile();
                        }
                        FileOutputStream out = new FileOutputStream(file);
                        b.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.close();
                        this.canvasLayout.setDrawingCacheEnabled(false);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        Toast.makeText(getApplicationContext(), "Share Failed", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Intent shareIntent = new Intent();
                    shareIntent.setAction("android.intent.action.SEND");
                    shareIntent.setType("image/*");
                    shareIntent.putExtra("android.intent.extra.TEXT", AppConstants.appName + " Create By : "+ AppConstants.appStoreUrl);
                    // Receiving apps read the picture through this app's FileProvider.
                    Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
                    shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
                    // Grants the chosen app temporary read access to the content URI.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Intent intent = Intent.createChooser(shareIntent, "Share Image using");
                    startActivity(intent);
                    return;
                }
                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.imgTxt:
                if (this.currentBitmap != null) {
                    hideStickerControls();
                    try {
                        // Open a translucent dialog with a text field and font grid.
                        Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setCancelable(true);
                        dialog.setContentView(R.layout.text_enter);
                        this.textInput = dialog.findViewById(R.id.edit_text);
                        this.colourButton = dialog.findViewById(R.id.btn_colour);
                        // New text starts in the current textColor, which is white until changed.
                        this.textInput.setTextColor(this.textColor);
                        this.colourButton.setOnClickListener(new TextColorClickListener(this));
                        FontListAdapter fontAdapter = new FontListAdapter(this, this.fontFiles);
                        GridView gridView = dialog.findViewById(R.id.grid_frame);
                        gridView.setAdapter(fontAdapter);
                        // The item listener gets both the activity and the dialog.
                        gridView.setOnItemClickListener(new TextAddItemClickListener(this, dialog));
                        dialog.show();
                    } catch (Exception e) {
                    }
                    this.optionsPanel.setVisibility(View.GONE);
                    this.stickerGallery.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                return;
            case R.id.imgTools:
                if (this.currentBitmap != null) {
                    hideStickerControls();
                    // The first tap opens the options panel and closes the sticker strip; the
                    // second tap closes the panel.
                    if (this.optionsPanel.getVisibility() == View.GONE) {
                        this.optionsPanel.setVisibility(View.VISIBLE);
                        this.stickerGallery.setVisibility(View.GONE);
                        return;
                    }
                    this.optionsPanel.setVisibility(View.GONE);
                    return;
                }
                Toast.makeText(getApplicationContext(), "Choose Image First", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    // Receives the image picked from the gallery or captured by the camera and loads
    // it into the editable TransformImageView.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result than RESULT_OK keeps the current photo.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            try {
                // The picked content is first copied into tempFile and then decoded from that
                // path. try-with-resources closes both streams even when the copy throws.
                try (InputStream inputStream = getContentResolver().openInputStream(data.getData());
                     FileOutputStream fileOutputStream = new FileOutputStream(this.tempFile)) {
                    copyStream(inputStream, fileOutputStream);
                }
                this.stickerGallery.setVisibility(View.GONE);
                this.currentBitmap = BitmapFactory.decodeFile(this.tempFile.getPath());
                // Clearing first keeps exactly one TransformImageView in the container.
                this.photoContainer.removeAllViews();
                this.editView = new TransformImageView(this, this.currentBitmap);
                this.photoContainer.addView(this.editView);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Image Not Loaded...", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == 3) {
            // Only a non-null "Image-path" extra proceeds. The view is rebuilt from the existing
            // currentBitmap; the path itself is not read.
            if (data.getStringExtra("Image-path") == null) {
                return;
            }
            this.stickerGallery.setVisibility(View.GONE);
            this.photoContainer.removeAllViews();
            this.editView = new TransformImageView(this, this.currentBitmap);
            this.photoContainer.addView(this.editView);
        } else if (requestCode == 1888) {
            // The camera's small result bitmap becomes the photo; it is not written to tempFile.
            this.currentBitmap = (Bitmap) data.getExtras().get("data");
            this.stickerGallery.setVisibility(View.GONE);
            this.photoContainer.removeAllViews();
            this.editView = new TransformImageView(this, this.currentBitmap);
            this.photoContainer.addView(this.editView);
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1, e.g. 2500 bytes arrive as 1024, 1024 and 452.
     * Neither stream is closed here; the caller owns them.
     */
    private static void copyStream(InputStream input, OutputStream output) throws IOException {
        byte[] buffer = new byte[1024];
        while (true) {
            int bytesRead = input.read(buffer);
            if (bytesRead == -1) {
                return;
            }
            output.write(buffer, 0, bytesRead);
        }
    }

    public final void hideStickerControls() {
        // Hides the edit handles on every sticker view.
        for (int i = 0; i < this.stickerContainer.getChildCount(); i++) {
            // Children that are not StickerView are skipped. INVISIBLE hides the handles but keeps
            // their layout space.
            if (this.stickerContainer.getChildAt(i) instanceof StickerView) {
                StickerView selectView = (StickerView) this.stickerContainer.getChildAt(i);
                selectView.deleteButton.setVisibility(View.INVISIBLE);
                selectView.flipButton.setVisibility(View.INVISIBLE);
                selectView.resizeButton.setVisibility(View.INVISIBLE);
                selectView.rotateButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onBackPressed() {
        sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();
    }

    /**
     * Any exception is swallowed and nothing is added, including a fontIndex outside 0..15 or a
     * missing font asset. Empty text measures 0 wide, and createBitmap rejects a zero width.
     */
    public static void addTextSticker(PhotoEditActivity_nav activity, String text, int fontIndex) {
        try {
            // Render the entered text into a bitmap, wrap it in a drawable and add it
            // to the sticker container as an adjustable StickerView.
            Typeface typeface = Typeface.createFromAsset(activity.getAssets(), activity.fontFiles[fontIndex]);
            Paint paint = new Paint();
            paint.setTextSize(100.0f);
            paint.setTypeface(typeface);
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(activity.textColor);
            // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 412.3 becomes 412.
            int textWidth = (int) (paint.measureText(text) + 0.5f);
            float baseline = (int) (-paint.ascent() + 0.5f);
            // The height is descent + baseline + 50. For example, with ascent -92.8 the baseline
            // is 93, and with descent 24.4 the height is (int) 167.4 = 167.
            Bitmap image = Bitmap.createBitmap(textWidth, (int) (paint.descent() + baseline + 50.0f), Bitmap.Config.ARGB_8888);
            new Canvas(image).drawText(text, 0.0f, baseline, paint);
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), image);
            if (activity.stickerContainer.getVisibility() == View.GONE) {
                activity.stickerContainer.setVisibility(View.VISIBLE);
            }
            StickerView stickerView = new StickerView(activity);
            // previewImage is a static field of StickerView, set right after the new view is
            // constructed.
            StickerView.previewImage.setImageDrawable(drawable);
            activity.stickerContainer.addView(stickerView);
            // The id is set after the view has been added to the container.
            stickerView.setId(activity.nextViewId++);
            stickerView.setOnClickListener(new PhotoEditCloseAllClickListener(activity));
        } catch (Exception e) {
        }
    }
}
