/*
 * Holds the listener that SdkBootstrap calls once the inner SDK is ready.
 */
package zjsdk.core.sdk.base.bootstrap;

/**
 * 内部sdk的回调
 */
public class InnerSdkCallbacks {

    public interface InitListener {
        void onSuccess(String awemeOpenId, String token);
    }
}
