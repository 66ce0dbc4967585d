/*
 * Declares a contract that decodes a string into bytes and may fail with CodecException. It also
 * holds three shared instances as interface constants.
 */
package app.callback;

import com.huawei.wisesecurity.kfs.exception.CodecException;

import app.media.DataSourceAdapter;

import app.push.receiver.PushHandler;

import app.codec.FallbackCodecFactory;

public interface Decoder2 {

    byte[] decode(String data) throws CodecException;

    /**
     * Interface fields are implicitly public static final, so each instance is created once, when
     * the interface is initialised.
     */
    DataSourceAdapter defaultDecoder = new DataSourceAdapter(1);

    FallbackCodecFactory fallbackDecoder = new FallbackCodecFactory(1);

    PushHandler legacyDecoder = new PushHandler(2);
}
