/*
 * Has no layout of its own. onCreate prepares a target file and starts the camera at once, and
 * onActivityResult reports the outcome and finishes, so the activity lives for a single capture.
 */
package com.project.yueyueproject.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.imagepicker.util.ProviderUtil;

import java.io.File;

/**
 * Takes one photo with the camera app into a file of this app (shared through the file provider)
 * and returns RESULT_OK with its path under "imagePath"; returns RESULT_CANCELED when no photo
 * was taken.
 */
public class FriendCameVideoActivity extends AppCompatActivity {
    /**
     * The request code that onActivityResult checks, so a result for any other request is reported
     * as cancelled.
     */
    private static final int REQUEST_TAKE_PHOTO = 1;
    private File photoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File folder = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // Uses internal storage when external app storage is unavailable; the millisecond
        // timestamp gives each capture a new name.
        photoFile = new File(folder != null ? folder : getFilesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            // getUriForFile throws IllegalArgumentException when the file's folder is not among
            // the provider's configured paths; that is caught below.
            Uri uri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // The grants let the camera app write the photo through the content URI without access
            // to the file path.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (IllegalArgumentException | ActivityNotFoundException e) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing file has length 0, so this check also rejects an OK result for which the
        // camera wrote nothing.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK && photoFile.length() > 0) {
            Intent result = new Intent();
            result.putExtra("imagePath", photoFile.getAbsolutePath());
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        // Finishes in both branches, so the caller always receives a result.
        finish();
    }
}
