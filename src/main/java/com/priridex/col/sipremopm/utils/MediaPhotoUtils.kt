/*
 * Keeps one photo in a temporary JPEG in the app cache, hands a FileProvider URI for it to a
 * camera contract or copies a gallery pick into it, and then saves a copy to the shared MediaStore
 * image collection. setImageName must be called first, because it creates tmpFile and sets
 * imageName, and the later methods use both. manageCameraResult and manageGalleryResult clear
 * imageFile, so saveImageIntoGallery falls back to tmpFile. They start that save on a background
 * coroutine and return the file pair at once, without waiting for the save to finish.
 */
package com.priridex.col.sipremopm.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Pair
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import timber.log.Timber

/**
 * provider is the FileProvider authority passed to getUriForFile; context supplies the cache
 * directory and the content resolver.
 */
class MediaPhotoUtils(private val context: Context, private var provider: String) {

    companion object {
        private const val IMAGE_DIR = "/Archivos Priridex/Imagenes/"
        private const val IMAGENES = "imagenes"
    }

    /**
     * This resolves to "Pictures/Archivos Priridex/Imagenes/" and is sent to MediaStore only as
     * RELATIVE_PATH on API 29 and later.
     */
    private val imageDirectory = Environment.DIRECTORY_PICTURES + IMAGE_DIR

    private fun getGetImageFolder(): File {
        val rutaStored = context.getExternalFilesDir(null)
        val cameraImageDirFile = File(rutaStored, IMAGENES)
        if (!cameraImageDirFile.exists()) {
            cameraImageDirFile.mkdir()
        }
        return cameraImageDirFile
    }

    private fun getCompleteImageFileName(imageName: String): String {
        val fecha = SimpleDateFormat("yyyyMMddHHmmsss", Locale.getDefault()).format(Date())
        return "${imageName}_$fecha.jpg"
    }

    private fun sizeOnKBFile(route: String?) : Long {
        return File(route!!).length() / 1024
    }

    private var textToStamp: List<String>? = null
    fun setStampText(textList: List<String>) : MediaPhotoUtils {
        textToStamp = textList
        return this
    }

    private var imageName: String? = null
    /**
     * Each call makes a new temp file in cacheDir with name as prefix and ".jpg" as suffix,
     * replacing any earlier tmpFile. File.createTempFile needs a prefix of at least three
     * characters, so a shorter name throws IllegalArgumentException. It already creates the file,
     * so createNewFile returns false here.
     */
    fun setImageName(name: String) : MediaPhotoUtils {
        imageName = name
        tmpFile = File.createTempFile(name, ".jpg", context.cacheDir)
        tmpFile!!.createNewFile()
        tmpFile!!.deleteOnExit()
        return this
    }

    private var imageFile: File? = null
    private var tmpFile: File? = null
    private var compressImageFile: File? = null

    /**
     * Runs on the IO dispatcher. A file that cannot be decoded, such as an empty temp file left by
     * a cancelled capture, is logged and skips the save. imageName!! throws if setImageName was
     * never called.
     */
    private suspend fun saveImageIntoGallery(){
        withContext(Dispatchers.IO) {
            if (imageFile == null) {
                imageFile = tmpFile
            }
            val bitmap = BitmapFactory.decodeFile(imageFile?.absolutePath)
            if (bitmap == null) {
                Timber.i("Bitmap are null!")
                return@withContext
            }
            val isSaved = saveBitmap(bitmap, imageName!!)
            if (!isSaved) {
                Timber.i("Cant move the file to gallery.")
            }
        }
    }
    /**
     * Inserts a MediaStore row with the display name and the JPEG MIME type, then writes the
     * bitmap into it at quality 100. Below API 29 no RELATIVE_PATH is set, so MediaStore chooses
     * the location. The method returns true only when the insert, the stream and the compress all
     * succeed.
     */
    private suspend fun saveBitmap(bitmap: Bitmap, displayName: String): Boolean {
        return withContext(Dispatchers.IO) {
            val relativePath = imageDirectory
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath)
                }
            }

            val resolver = context.contentResolver
            var uri: Uri? = null
            try {
                uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                uri?.let {
                    val outputStream = resolver.openOutputStream(it)
                        ?: throw IOException("Failed to get output stream.")
                    outputStream.use {
                        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                            throw IOException("Failed to save bitmap.")
                        }
                    }
                } ?: throw IOException("Failed to create new MediaStore record.")

                true
            } catch (e: IOException) {
                // A row created before the failure is deleted, so no empty gallery entry is left
                // behind.
                uri?.let { orphanUri ->
                    resolver.delete(orphanUri, null, null)
                }
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * The coroutine runs in a new CoroutineScope that nothing keeps, so the returned tmpFile may
     * be read while the gallery copy is still being written.
     */
    fun manageCameraResult() : Pair<File?, File?>{
        imageFile = null
        CoroutineScope(Dispatchers.IO).launch{
            saveImageIntoGallery()
        }
        return Pair(tmpFile, compressImageFile)
    }

    /**
     * A null data returns null. Otherwise the picked file overwrites tmpFile, and the gallery save
     * starts the same way as after a camera capture.
     */
    fun manageGalleryResult(data: Uri?) : Pair<File?, File?>?{
        if(data!=null){
            // A null path from getRealPath throws here; a failed copy returns null, as no
            // selection does.
            val selectedImagePath = RealPathUtil.getRealPath(context, data)
            val imageInGallery = File(selectedImagePath!!)
            try {
                FileUtils.copyFile(imageInGallery, tmpFile)
            }catch (ioe: Exception) {
                ioe.printStackTrace()
                return null
           }
            imageFile = null
            CoroutineScope(Dispatchers.IO).launch{
                saveImageIntoGallery()
            }
            return  Pair(tmpFile, compressImageFile)
        }
        return null
    }

    /**
     * Returns null until setImageName has created tmpFile; the URI grants the camera app write
     * access to that file through the provider authority.
     */
    fun uriForLaunchActivityContract() : Uri?{
        val file = tmpFile
        return if (file != null){
            FileProvider.getUriForFile(context, provider, file)
        }else{
            null
        }
    }
}
