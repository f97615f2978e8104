/*
 * Turns a bitmap into a byte array through the Other helpers. The bitmap is optionally rotated,
 * sized so its width and height are multiples of 8, then passed through grayscale, thresholding
 * and per-line conversion using nMode.
 */
package com.priridex.col.sipremopm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

import java.security.MessageDigest

import zj.com.customize.sdk.Other

class GetByteImage {

    companion object {
        fun getBytesBitmap(mBitmap: Bitmap, nWidth: Int, nMode: Int, anguloRotacion : Int, contexto: Context): ByteArray {

            var bm = mBitmap
            // Only positive angles rotate. A 90-degree turn swaps width and height before the
            // sizes below are computed.
            if(anguloRotacion > 0) {
                bm = TransformacionRotarBitmap(contexto, anguloRotacion).transform(BitmapPoolAdapter(), bm, 0, 0)
            }

            // Ancho y alto redondeados al siguiente multiplo de 8
            val width = (nWidth + 7) / 8 * 8

            // Keeps the aspect ratio in integer math, then rounds up to a multiple of 8. For
            // example, a 400x300 bitmap at width 384 gives 288.
            val height = (bm.height * width / bm.width + 7) / 8 * 8

            if (bm.width != width) {
                bm = Other.resizeImage(bm, width, height)
            }

            return Other.eachLinePixToCmd(Other.thresholdToBWPic(Other.toGrayscale(bm)), width, nMode)

        }
    }

    private class TransformacionRotarBitmap(private val contexto : Context, private val anguloRotar : Int) : BitmapTransformation() {

        /**
         * Ignores pool and the output sizes, so the 0, 0 passed above has no effect.
         */
        public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(anguloRotar.toFloat())
            return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height,
                    matrix, true)
        }

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {}


    }

}
