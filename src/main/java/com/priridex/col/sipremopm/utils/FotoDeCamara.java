package com.priridex.col.sipremopm.utils;

import android.content.Context;

/**
 * Foto de cámara de un formulario. La captura la hace MediaPhotoUtils; esta clase no guarda nada.
 */
public class FotoDeCamara {

    public FotoDeCamara(Context context) {
    }
}
