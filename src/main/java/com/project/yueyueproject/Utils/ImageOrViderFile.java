package com.project.yueyueproject.Utils;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart parts for uploading a picture or video file.
 */
public class ImageOrViderFile {

    /**
     * The file at filePath as the form part partName, typed by its file name (image/jpeg,
     * video/mp4, ...; application/octet-stream when the name tells nothing).
     */
    public static MultipartBody.Part uploadFile(String partName, String filePath) {
        File file = new File(filePath);
        String type = URLConnection.guessContentTypeFromName(file.getName());
        if (type == null) {
            type = "application/octet-stream";
        }
        RequestBody body = RequestBody.create(MediaType.parse(type), file);
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
