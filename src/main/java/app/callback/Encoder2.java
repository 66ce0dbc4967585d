/*
 * Declares a contract that encodes bytes into a string. It also holds four shared instances as
 * implicitly static, final interface constants.
 */
package app.callback;

import app.dispatch2.PushHelper;

import app.logging.Logger2;

import app.settings.ConfigHolder;

import app.transport2.KeyStoreHttpStack;

public interface Encoder2 {

    String encode(byte[] bytes);

    PushHelper primaryEncoder = new PushHelper(2);

    Logger2 secondaryEncoder = new Logger2(2);

    ConfigHolder tertiaryEncoder = new ConfigHolder(0);

    KeyStoreHttpStack fallbackEncoder = new KeyStoreHttpStack(2);
}
