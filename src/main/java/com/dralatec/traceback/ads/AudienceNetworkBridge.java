package com.dralatec.traceback.ads;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkActivity;
import com.facebook.ads.BuildConfig;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.ads.internal.DisplayAdController;
import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.dynamicloading.DynamicLoader;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.protocol.AdPlacementType;
import com.facebook.ads.internal.settings.AdSdkVersion;
import com.facebook.ads.internal.view.component.CircularProgressView;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class AudienceNetworkBridge extends AbstractBridge {
    // Rolling state updated on each call; its parity picks between code paths.
    private static int branchSeed = 1;
    private static int branchState;
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[826];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(table, 0, 826);
            stringTable = table;
            stringKey = 6958901281277757440L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public AudienceNetworkBridge(String adapterKey, IAgent agent) {
        super(adapterKey, agent);
    }

    @Override
    final Class resolveClass(String tag) {
        int step = branchSeed + 59;
        branchState = step % 128;
        int index = -1;
        int hashCode = tag.hashCode();
        if (step % 2 != 0) {
            ((AudienceNetworkBridge) null).baseHashCode();
        }
        switch (hashCode) {
            case -2107186802:
                if (tag.equals(decode(294, '\u54bd', 16).intern())) {
                    branchState = (branchSeed + 95) % 128;
                    index = 19;
                }
                break;
            case -1585374524:
                if (tag.equals(decode(127, '\0', 23).intern())) {
                    index = 10;
                }
                break;
            case -1513928064:
                if (tag.equals(decode(188, '\u2a8f', 40).intern())) {
                    index = 13;
                }
                break;
            case -1282232751:
                if (tag.equals(decode(342, '\u82a6', 24).intern())) {
                    index = 22;
                }
                break;
            case -1256969519:
                if (tag.equals(decode(310, '\0', 20).intern())) {
                    branchSeed = (branchState + 75) % 128;
                    index = 20;
                }
                break;
            case -837791748:
                if (tag.equals(decode(366, '\0', 18).intern())) {
                    index = 23;
                }
                break;
            case -501313640:
                if (tag.equals(decode(228, '\0', 20).intern())) {
                    index = 14;
                }
                break;
            case -498709917:
                if (tag.equals(decode(91, '\0', 22).intern())) {
                    branchSeed = (branchState + 51) % 128;
                    index = 8;
                }
                break;
            case -105717264:
                if (tag.equals(decode(150, '\0', 15).intern())) {
                    int next = branchSeed + 83;
                    branchState = next % 128;
                    index = next % 2 != 0 ? 80 : 11;
                }
                break;
            case -104778602:
                if (tag.equals(decode(405, '\0', 25).intern())) {
                    branchSeed = (branchState + 41) % 128;
                    index = 25;
                }
                break;
            case 2115:
                if (tag.equals(decode(0, '\0', 2).intern())) {
                    index = 0;
                }
                break;
            case 289409084:
                if (tag.equals(decode(57, '\0', 15).intern())) {
                    index = 6;
                }
                break;
            case 320151695:
                if (tag.equals(decode(113, '\u6a7a', 14).intern())) {
                    int next = branchSeed + 39;
                    branchState = next % 128;
                    index = next % 2 != 0 ? 54 : 9;
                }
                break;
            case 435867927:
                if (tag.equals(decode(430, '\u959d', 21).intern())) {
                    index = 26;
                }
                break;
            case 488344453:
                if (tag.equals(decode(11, '\0', 7).intern())) {
                    index = 2;
                }
                break;
            case 535330969:
                if (tag.equals(decode(165, '\0', 23).intern())) {
                    branchState = (branchSeed + 121) % 128;
                    index = 12;
                }
                break;
            case 553704929:
                if (tag.equals(decode(72, '\0', 19).intern())) {
                    index = 7;
                }
                break;
            case 783849221:
                if (tag.equals(decode(330, '\0', 12).intern())) {
                    index = 21;
                }
                break;
            case 1165508119:
                if (tag.equals(decode(18, '\u5ab3', 10).intern())) {
                    index = 3;
                }
                break;
            case 1237162638:
                if (tag.equals(decode(384, '\u24cc', 21).intern())) {
                    index = 24;
                }
                break;
            case 1476063628:
                if (tag.equals(decode(2, '\0', 9).intern())) {
                    branchState = (branchSeed + 63) % 128;
                    index = 1;
                }
                break;
            case 1838933446:
                if (tag.equals(decode(260, '\u253b', 14).intern())) {
                    index = 16;
                }
                break;
            case 1908493505:
                if (tag.equals(decode(34, '\u391d', 23).intern())) {
                    index = 5;
                }
                break;
            case 1955913096:
                if (tag.equals(decode(28, '\u2ca8', 6).intern())) {
                    index = 4;
                }
                break;
            case 2035065003:
                if (tag.equals(decode(248, '\u89a6', 12).intern())) {
                    index = 15;
                }
                break;
            case 2035668095:
                if (tag.equals(decode(282, '\u077e', 12).intern())) {
                    index = 18;
                }
                break;
            case 2110329530:
                if (tag.equals(decode(274, '\ufd3e', 8).intern())) {
                    branchState = (branchSeed + 59) % 128;
                    index = 17;
                }
                break;
            default:
                break;
        }
        switch (index) {
            case 0:
                return Ad.class;
            case 1:
                return AdAdapter.class;
            case 2:
                return AdError.class;
            case 3:
                return AdListener.class;
            case 4:
            case 5:
                return AdView.class;
            case 6:
                return AdPlacementType.class;
            case 7:
                return DisplayAdController.class;
            case 8:
                return InterstitialAdListener.class;
            case 9:
                return InterstitialAd.class;
            case 10:
                return RewardedVideoAdListener.class;
            case 11:
                return RewardedVideoAd.class;
            case 12:
            case 13:
                return AudienceNetworkActivity.class;
            case 14:
                return DynamicLoaderFactory.class;
            case 15:
                return NativeAdBase.class;
            case 16:
                return NativeBannerAd.class;
            case 17:
                return NativeAd.class;
            case 18:
                return NativeAdView.class;
            case 19:
                return NativeAdListener.class;
            case 20:
                return CircularProgressView.class;
            case 21:
                return AdListenerProxy.class;
            case 22:
                return InterstitialListenerProxy.class;
            case 23:
                return NativeAdListenerProxy.class;
            case 24:
                return ViewPlacementMap.class;
            case 25:
                return RewardedVideoListenerProxy.class;
            case 26:
                return ClassProvider.provide();
            default:
                return null;
        }
    }

    @Override
    final Map<String, Callback> getCallbacks() {
        Map<String, Callback> handlers = new HashMap<>();
        AudienceNetworkBridge bridge = this;
        handlers.put(decode(451, '\0', 24).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.getAdViewPlacementId((AdView) args.get(0));
            }
        });
        handlers.put(decode(475, '\ub381', 20).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.getAdPlacementId((Ad) args.get(0));
            }
        });
        handlers.put(decode(495, '\0', 18).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.createAdListenerProxy(bridge, (AdListener) args.get(0), context);
            }
        });
        handlers.put(decode(513, '\0', 13).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                AudienceNetworkBridge.setAdViewListener((AdView) args.get(0), (AdListenerProxy) args.get(1));
                return null;
            }
        });
        handlers.put(decode(526, '\u0dce', 37).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.shortConstant();
            }
        });
        handlers.put(decode(563, '\0', 42).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.longConstant();
            }
        });
        handlers.put(decode(605, '\ue96d', 30).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.createInterstitialListenerProxy(bridge, (InterstitialAdListener) args.get(0), context);
            }
        });
        handlers.put(decode(635, '\0', 24).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                AudienceNetworkBridge.setInterstitialListener((InterstitialAd) args.get(0), (InterstitialListenerProxy) args.get(1));
                return null;
            }
        });
        handlers.put(decode(659, '\0', 16).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.getDynamicLoader();
            }
        });
        handlers.put(decode(675, '\0', 16).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.getPlacementType((AdAdapter) args.get(0));
            }
        });
        handlers.put(decode(691, '\0', 24).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.createNativeAdListenerProxy(bridge, (NativeAdListener) args.get(0), context);
            }
        });
        handlers.put(decode(715, '\0', 27).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.createViewPlacementMap(bridge, (WeakHashMap) args.get(0), context);
            }
        });
        handlers.put(decode(742, '\0', 31).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                return AudienceNetworkBridge.createRewardedVideoListenerProxy(bridge, (RewardedVideoAdListener) args.get(0), context);
            }
        });
        branchState = (branchSeed + 45) % 128;
        return handlers;
    }

    // Reads the version from AdSdkVersion, falling back to BuildConfig.
    @Override
    public final String getSdkVersion() {
        int step = branchState + 97;
        branchSeed = step % 128;
        boolean direct = step % 2 != 0;
        retry: {
            String version;
            try {
                if (direct) {
                    return (String) getLoader().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
                }
                version = (String) getLoader().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
            } catch (Throwable thrown) {
                break retry;
            }
            try {
                int length = ((Object[]) null).length;
                return version;
            } catch (Throwable thrown) {
                // continues with the lookup below
            }
        }
        try {
            return (String) getLoader().getFirstFieldOfType(AdSdkVersion.class, String.class).get(null);
        } catch (Throwable thrown) {
            try {
                return getLoader().getFirstString(BuildConfig.class, decode(773, '\0', 11).intern());
            } catch (Throwable inner) {
                return null;
            }
        }
    }

    static String getAdViewPlacementId(AdView view) {
        branchSeed = (branchState + 73) % 128;
        String placementId = view.getPlacementId();
        int step = branchSeed + 81;
        branchState = step % 128;
        if (step % 2 == 0) {
            return placementId;
        }
        ((AudienceNetworkBridge) null).baseHashCode();
        return placementId;
    }

    static String getAdPlacementId(Ad ad) {
        branchState = (branchSeed + 21) % 128;
        String placementId = ad.getPlacementId();
        branchState = (branchSeed + 111) % 128;
        return placementId;
    }

    static AdListenerProxy createAdListenerProxy(AudienceNetworkBridge bridge, AdListener listener, CallContext context) {
        AdListenerProxy proxy = bridge.new AdListenerProxy(listener, context);
        branchSeed = (branchState + 115) % 128;
        return proxy;
    }

    static void setAdViewListener(AdView view, AdListenerProxy proxy) {
        int step = branchState + 9;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            view.setAdListener(proxy);
        } else {
            view.setAdListener(proxy);
            ((AudienceNetworkBridge) null).baseHashCode();
        }
    }

    static String shortConstant() {
        branchSeed = (branchState + 69) % 128;
        String value = decode(784, '\0', 8).intern();
        branchSeed = (branchState + 63) % 128;
        return value;
    }

    static String longConstant() {
        branchSeed = (branchState + 97) % 128;
        String value = decode(792, '\uf1b3', 34).intern();
        int step = branchSeed + 123;
        branchState = step % 128;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
            return value;
        }
        return value;
    }

    static InterstitialListenerProxy createInterstitialListenerProxy(AudienceNetworkBridge bridge, InterstitialAdListener listener, CallContext context) {
        InterstitialListenerProxy proxy = bridge.new InterstitialListenerProxy(listener, context);
        branchSeed = (branchState + 41) % 128;
        return proxy;
    }

    static void setInterstitialListener(InterstitialAd ad, InterstitialListenerProxy proxy) {
        int step = branchState + 15;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            ad.setAdListener(proxy);
        } else {
            ad.setAdListener(proxy);
            int quotient = 61 / 0;
        }
    }

    static DynamicLoader getDynamicLoader() {
        int step = branchSeed + 1;
        branchState = step % 128;
        DynamicLoader dynamicLoader;
        if (step % 2 == 0) {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
        } else {
            dynamicLoader = DynamicLoaderFactory.getDynamicLoader();
            int quotient = 53 / 0;
        }
        step = branchSeed + 89;
        branchState = step % 128;
        if (step % 2 == 0) {
            return dynamicLoader;
        }
        ((AudienceNetworkBridge) null).baseHashCode();
        return dynamicLoader;
    }

    static AdPlacementType getPlacementType(AdAdapter adapter) {
        int step = branchSeed + 29;
        branchState = step % 128;
        AdPlacementType placementType;
        if (step % 2 != 0) {
            placementType = adapter.getPlacementType();
            int length = ((Object[]) null).length;
        } else {
            placementType = adapter.getPlacementType();
        }
        branchState = (branchSeed + 91) % 128;
        return placementType;
    }

    static NativeAdListenerProxy createNativeAdListenerProxy(AudienceNetworkBridge bridge, NativeAdListener listener, CallContext context) {
        NativeAdListenerProxy proxy = bridge.new NativeAdListenerProxy(listener, context);
        branchSeed = (branchState + 99) % 128;
        return proxy;
    }

    static WeakHashMap createViewPlacementMap(AudienceNetworkBridge bridge, WeakHashMap map, CallContext context) {
        ViewPlacementMap placementMap = bridge.new ViewPlacementMap(map, context);
        branchSeed = (branchState + 37) % 128;
        return placementMap;
    }

    static RewardedVideoListenerProxy createRewardedVideoListenerProxy(AudienceNetworkBridge bridge, RewardedVideoAdListener listener, CallContext context) {
        RewardedVideoListenerProxy proxy = bridge.new RewardedVideoListenerProxy(listener, context);
        branchSeed = (branchState + 19) % 128;
        return proxy;
    }

    private static String decode(int offset, char mask, int length) {
        branchSeed = (branchState + 25) % 128;
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (stringTable[offset + i] ^ i * stringKey ^ mask);
        }
        String decoded = new String(chars);
        branchSeed = (branchState + 5) % 128;
        return decoded;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class RewardedVideoListenerProxy implements RewardedVideoAdListener, ListenerHolder {
        private static int branchSeed = 1;
        private static int branchState;
        private static int keyOffset = 2;
        private static char[] alphabet = {};
        private static boolean fromChars = true;
        private static boolean fromBytes = true;
        private RewardedVideoAdListener listener;
        private CallContext context;

        RewardedVideoListenerProxy(RewardedVideoAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onRewardedVideoCompleted() {
            dispatch(this, context,
                    decodeFromAlphabet(null, 127, null,
                    "")
                    .intern());
            RewardedVideoAdListener listener = this.listener;
            if (listener != null) {
                listener.onRewardedVideoCompleted();
                branchState = (branchSeed + 91) % 128;
            }
            int step = branchSeed + 47;
            branchState = step % 128;
            if (step % 2 == 0) {
                return;
            }
            int length = ((Object[]) null).length;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = branchState + 3;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                dispatch(this, context,
                        decodeFromAlphabet(null, 127, null,
                        "")
                        .intern(), ad, error);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeFromAlphabet(null, 87, null,
                        "")
                        .intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[1] = error;
                dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            }
            step = branchSeed + 55;
            branchState = step % 128;
            if (step % 2 != 0) {
                listener.onError(ad, error);
                int length = ((Object[]) null).length;
            } else {
                listener.onError(ad, error);
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            branchState = (branchSeed + 115) % 128;
            dispatch(this, context,
                    decodeFromAlphabet(null, 127, null,
                    "")
                    .intern(), ad);
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
            branchSeed = (branchState + 19) % 128;
        }

        @Override
        public void onAdClicked(Ad ad) {
            String event = decodeFromAlphabet(null, 127, null,
                    "")
                    .intern();
            dispatch(this, context, event, ad);
            if (listener != null) {
                int step = branchState + 107;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    listener.onAdClicked(ad);
                } else {
                    listener.onAdClicked(ad);
                    int quotient = 52 / 0;
                }
            }
            int step = branchState + 1;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int quotient = 31 / 0;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = branchSeed + 63;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decodeFromAlphabet(null, 1, null,
                        "")
                        .intern();
                Object[] args = new Object[1];
                args[1] = ad;
                dispatch(this, context, event, args);
                if (listener != null) {
                    listener.onLoggingImpression(ad);
                }
            } else {
                dispatch(this, context,
                        decodeFromAlphabet(null, 127, null,
                        "")
                        .intern(), ad);
                if (listener != null) {
                    listener.onLoggingImpression(ad);
                }
            }
            branchSeed = (branchState + 113) % 128;
        }

        @Override
        public void onRewardedVideoClosed() {
            String event = decodeFromAlphabet(null, 127, null,
                    "")
                    .intern();
            dispatch(this, context, event);
            if (listener != null) {
                int step = branchSeed + 111;
                branchState = step % 128;
                if (step % 2 != 0) {
                    listener.onRewardedVideoClosed();
                    ((RewardedVideoListenerProxy) null).baseHashCode();
                } else {
                    listener.onRewardedVideoClosed();
                }
            }
            branchSeed = (branchState + 35) % 128;
        }

        @Override
        public final Object getListener() {
            branchSeed = (branchState + 29) % 128;
            RewardedVideoAdListener listener = this.listener;
            int step = branchSeed + 101;
            branchState = step % 128;
            if (step % 2 != 0) {
                ((RewardedVideoListenerProxy) null).baseHashCode();
                return listener;
            }
            return listener;
        }

        private static String decodeFromAlphabet(String chars, int offset, int[] codes, String encoded) {
            byte[] bytes;
            try {
                bytes = encoded != null ? encoded.getBytes("") : null;
            } catch (UnsupportedEncodingException thrown) {
                throw sneakyThrow(thrown);
            }
            int index = 0;
            char[] source = null;
            if (chars != null) {
                branchState = (branchSeed + 29) % 128;
                source = chars.toCharArray();
            }
            char[] table = alphabet;
            int key = keyOffset;
            if (fromBytes) {
                int length = bytes.length;
                char[] result = new char[length];
                while (index < length) {
                    int step = branchState + 21;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        result[index] = (char) (table[bytes[length / 1 << index] - offset] * key);
                        index += 91;
                        continue;
                    }
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - key);
                    index++;
                }
                String decoded = new String(result);
                branchState = (branchSeed + 59) % 128;
                return decoded;
            }
            if (fromChars) {
                int length = source.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    branchState = (branchSeed + 67) % 128;
                    result[index] = (char) (table[source[length - 1 - index] - offset] - key);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            int position = 0;
            while (position < length) {
                int step = branchState + 89;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    result[position] = (char) (table[codes[length - 1 - position] - offset] - key);
                    position++;
                    continue;
                }
                result[position] = (char) (table[codes[length / 0 >> position] << offset] >> key);
                position += 67;
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class ViewPlacementMap extends WeakHashMap implements ListenerHolder {
        private static int branchSeed = 1;
        private static char gridKey = '\u0005';
        private static int branchState;
        private static char[] alphabet = {};
        private CallContext context;

        @Override
        public Object put(Object key, Object value) {
            branchSeed = (branchState + 109) % 128;
            View view = (View) key;
            WeakReference reference = (WeakReference) value;
            dispatch(this, context,
                    decodeWithGrid((byte) 107, 23,
                    "")
                    .intern(), view, reference);
            WeakReference previous = (WeakReference) super.put(view, reference);
            branchSeed = (branchState + 65) % 128;
            return previous;
        }

        @Override
        public final Object getListener() {
            int step = branchState + 9;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                int quotient = 53 / 0;
            }
            return this;
        }

        public ViewPlacementMap(WeakHashMap<View, WeakReference<Object>> map, CallContext context) {
            super(map);
            this.context = context;
        }

        private static String decodeWithGrid(byte shift, int length, String encoded) {
            branchState = (branchSeed + 7) % 128;
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] table = alphabet;
            char key = gridKey;
            char[] result = new char[length];
            if (length % 2 != 0) {
                length--;
                result[length] = (char) (source[length] - shift);
                branchState = (branchSeed + 107) % 128;
            }
            if (length > 1) {
                for (int i = 0; i < length; i += 2) {
                    char first = source[i];
                    int next = i + 1;
                    char second = source[next];
                    if (first == second) {
                        branchState = (branchSeed + 75) % 128;
                        result[i] = (char) (first - shift);
                        result[next] = (char) (second - shift);
                    } else {
                        int firstColumn = CharGrid.column(first, key);
                        int firstRow = CharGrid.row(first, key);
                        int secondColumn = CharGrid.column(second, key);
                        int secondRow = CharGrid.row(second, key);
                        if (firstRow == secondRow) {
                            int shiftedFirst = CharGrid.shift(firstColumn, key);
                            int shiftedSecond = CharGrid.shift(secondColumn, key);
                            int firstCell = CharGrid.cellIndex(shiftedFirst, firstRow, key);
                            int secondCell = CharGrid.cellIndex(shiftedSecond, secondRow, key);
                            result[i] = table[firstCell];
                            result[next] = table[secondCell];
                        } else if (firstColumn == secondColumn) {
                            int shiftedFirst = CharGrid.shift(firstRow, key);
                            int shiftedSecond = CharGrid.shift(secondRow, key);
                            int firstCell = CharGrid.cellIndex(firstColumn, shiftedFirst, key);
                            int secondCell = CharGrid.cellIndex(secondColumn, shiftedSecond, key);
                            result[i] = table[firstCell];
                            result[next] = table[secondCell];
                        } else {
                            int firstCell = CharGrid.cellIndex(firstColumn, secondRow, key);
                            int secondCell = CharGrid.cellIndex(secondColumn, firstRow, key);
                            result[i] = table[firstCell];
                            result[next] = table[secondCell];
                        }
                    }
                }
            }
            return new String(result);
        }
    }

    class NativeAdListenerProxy implements NativeAdListener, ListenerHolder {
        private static int branchState;
        private static short[] shortTable;
        private static int branchSeed = 1;
        private static byte[] byteTable = {};
        private static int charBase = -804589118;
        private static int lengthBias = 81;
        private static int tableOffset = 849468251;
        private NativeAdListener listener;
        private CallContext context;

        NativeAdListenerProxy(NativeAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onMediaDownloaded(Ad ad) {
            branchSeed = (branchState + 57) % 128;
            dispatch(this, context, decodeFromTable(804589196, (byte) 76, (short) 0, -82, -849468251).intern(), ad);
            if (listener != null) {
                int step = branchSeed + 39;
                branchState = step % 128;
                if (step % 2 != 0) {
                    listener.onMediaDownloaded(ad);
                    int length = ((Object[]) null).length;
                } else {
                    listener.onMediaDownloaded(ad);
                }
            }
            branchState = (branchSeed + 93) % 128;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = branchSeed + 3;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decodeFromTable(804589196, (byte) 62, (short) 0, 119, -849468217).intern();
                Object[] args = new Object[3];
                args[0] = ad;
                args[0] = error;
                dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                dispatch(this, context, decodeFromTable(804589196, (byte) -120, (short) 0, -82, -849468217).intern(), ad, error);
                if (listener == null) {
                    return;
                }
            }
            listener.onError(ad, error);
            branchState = (branchSeed + 59) % 128;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            dispatch(this, context, decodeFromTable(804589196, (byte) -85, (short) 0, -82, -849468193).intern(), ad);
            if (listener != null) {
                branchState = (branchSeed + 85) % 128;
                listener.onAdLoaded(ad);
                branchSeed = (branchState + 27) % 128;
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            branchState = (branchSeed + 25) % 128;
            String event = decodeFromTable(804589196, (byte) 21, (short) 0, -82, -849468166).intern();
            dispatch(this, context, event, ad);
            if (listener != null) {
                int step = branchSeed + 105;
                branchState = step % 128;
                if (step % 2 != 0) {
                    listener.onAdClicked(ad);
                    int quotient = 95 / 0;
                } else {
                    listener.onAdClicked(ad);
                }
            }
            branchSeed = (branchState + 83) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = branchSeed + 119;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decodeFromTable(804589196, (byte) 82, (short) 0, 29, -849468138).intern();
                Object[] args = new Object[0];
                args[1] = ad;
                dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                dispatch(this, context, decodeFromTable(804589196, (byte) 25, (short) 0, -82, -849468138).intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            step = branchState + 7;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                listener.onLoggingImpression(ad);
                int quotient = 1 / 0;
            } else {
                listener.onLoggingImpression(ad);
            }
        }

        @Override
        public final Object getListener() {
            int step = branchSeed + 45;
            branchState = step % 128;
            NativeAdListener listener;
            if (step % 2 != 0) {
                listener = this.listener;
                ((NativeAdListenerProxy) null).baseHashCode();
            } else {
                listener = this.listener;
            }
            return listener;
        }

        private static String decodeFromTable(int first, byte mask, short shift, int length, int position) {
            StringBuilder builder = new StringBuilder();
            int count = length + lengthBias;
            boolean countFromTable = count == -1;
            if (countFromTable) {
                int step = branchSeed + 119;
                branchState = step % 128;
                if (step % 2 != 0) {
                    byte[] bytes = byteTable;
                    int quotient = 65 / 0;
                    if (bytes == null) {
                        count = (short) (shortTable[tableOffset + position] + lengthBias);
                    } else {
                        count = (byte) (byteTable[tableOffset + position] + lengthBias);
                    }
                } else if (byteTable == null) {
                    count = (short) (shortTable[tableOffset + position] + lengthBias);
                } else {
                    count = (byte) (byteTable[tableOffset + position] + lengthBias);
                }
            }
            if (count > 0) {
                int step = branchSeed + 99;
                branchState = step % 128;
                int start;
                if (step % 2 != 0) {
                    start = position / count - 2 + tableOffset;
                } else {
                    start = position + count - 2 + tableOffset;
                }
                int extra;
                if (countFromTable) {
                    extra = 1;
                } else {
                    branchState = (branchSeed + 9) % 128;
                    extra = 0;
                }
                int cursor = start + extra;
                char current = (char) (first + charBase);
                builder.append(current);
                for (int i = 1; i < count; i++) {
                    byte[] bytes = byteTable;
                    int next;
                    if (bytes != null) {
                        int inner = branchSeed + 3;
                        branchState = inner % 128;
                        int value;
                        if (inner % 2 != 0) {
                            next = cursor + 121;
                            value = current * ((byte) (bytes[cursor] + shift) & mask);
                        } else {
                            next = cursor - 1;
                            value = current + ((byte) (bytes[cursor] + shift) ^ mask);
                        }
                        current = (char) value;
                        branchState = (branchSeed + 35) % 128;
                    } else {
                        short[] shorts = shortTable;
                        next = cursor - 1;
                        current += (short) (shorts[cursor] + shift) ^ mask;
                    }
                    cursor = next;
                    builder.append(current);
                }
            }
            return builder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class InterstitialListenerProxy implements InterstitialAdListener, ListenerHolder {
        private static char key2 = '\u84d2';
        private static int branchSeed = 1;
        private static int branchState;
        private static char key3 = '\u8bcb';
        private static char key0 = '\udae9';
        private static char key1 = '\u6749';
        private InterstitialAdListener listener;
        private CallContext context;

        InterstitialListenerProxy(InterstitialAdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            branchSeed = (branchState + 123) % 128;
            String event = decodeWithCipher("")
                    .intern();
            dispatch(this, context, event, ad);
            if (listener != null) {
                int step = branchSeed + 103;
                branchState = step % 128;
                if (step % 2 != 0) {
                    listener.onInterstitialDisplayed(ad);
                    ((InterstitialListenerProxy) null).baseHashCode();
                } else {
                    listener.onInterstitialDisplayed(ad);
                }
            }
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            dispatch(this, context,
                    decodeWithCipher("")
                    .intern(), ad);
            if (listener != null) {
                branchSeed = (branchState + 65) % 128;
                listener.onInterstitialDismissed(ad);
            }
            int step = branchState + 45;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                return;
            }
            int quotient = 38 / 0;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            dispatch(this, context,
                    decodeWithCipher("")
                    .intern(), ad, error);
            if (listener != null) {
                int step = branchSeed + 123;
                branchState = step % 128;
                if (step % 2 == 0) {
                    listener.onError(ad, error);
                } else {
                    listener.onError(ad, error);
                    ((InterstitialListenerProxy) null).baseHashCode();
                }
            }
            branchSeed = (branchState + 87) % 128;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            String event = decodeWithCipher("")
                    .intern();
            dispatch(this, context, event, ad);
            if (listener != null) {
                int step = branchState + 121;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    listener.onAdLoaded(ad);
                    int quotient = 24 / 0;
                } else {
                    listener.onAdLoaded(ad);
                }
            }
            int step = branchState + 85;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                return;
            }
            ((InterstitialListenerProxy) null).baseHashCode();
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = branchState + 67;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decodeWithCipher("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                dispatch(this, context,
                        decodeWithCipher("")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClicked(ad);
            branchState = (branchSeed + 35) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            int step = branchState + 55;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                dispatch(this, context,
                        decodeWithCipher("")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            } else {
                String event = decodeWithCipher("")
                        .intern();
                Object[] args = new Object[0];
                args[1] = ad;
                dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            }
            listener.onLoggingImpression(ad);
            branchSeed = (branchState + 27) % 128;
        }

        @Override
        public final Object getListener() {
            int step = branchState + 55;
            branchSeed = step % 128;
            InterstitialAdListener listener;
            if (step % 2 == 0) {
                listener = this.listener;
                int length = ((Object[]) null).length;
            } else {
                listener = this.listener;
            }
            return listener;
        }

        private static String decodeWithCipher(String encoded) {
            char[] source = null;
            if (encoded != null) {
                int step = branchState + 97;
                branchSeed = step % 128;
                if (step % 2 == 0) {
                    source = encoded.toCharArray();
                    int quotient = 30 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            }
            char[] result = new char[source.length];
            char[] pair = new char[2];
            branchState = (branchSeed + 3) % 128;
            for (int i = 0; i < source.length; i += 2) {
                pair[0] = source[i];
                int next = i + 1;
                pair[1] = source[next];
                PairCipher.transform(pair, key0, key1, key2, key3);
                result[i] = pair[0];
                result[next] = pair[1];
            }
            // The first decoded char holds the length of the text that follows.
            char length = result[0];
            String decoded = new String(result, 1, length);
            branchSeed = (branchState + 3) % 128;
            return decoded;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class AdListenerProxy implements AdListener, ListenerHolder {
        private static int branchSeed = 1;
        private static int branchState;
        private static long xorKey = 4384534124732024046L;
        private AdListener listener;
        private CallContext context;

        AdListenerProxy(AdListener listener, CallContext context) {
            this.listener = listener;
            this.context = context;
        }

        @Override
        public void onError(Ad ad, AdError error) {
            int step = branchState + 53;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decodeWithXor("")
                        .intern();
                Object[] args = new Object[5];
                args[0] = ad;
                args[1] = error;
                dispatch(this, context, event, args);
                if (listener == null) {
                    branchState = (branchSeed + 25) % 128;
                    return;
                }
            } else {
                dispatch(this, context,
                        decodeWithXor("")
                        .intern(), ad, error);
                if (listener == null) {
                    branchState = (branchSeed + 25) % 128;
                    return;
                }
            }
            step = branchState + 65;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                listener.onError(ad, error);
                int quotient = 92 / 0;
            } else {
                listener.onError(ad, error);
            }
            branchState = (branchSeed + 25) % 128;
        }

        @Override
        public void onAdLoaded(Ad ad) {
            int step = branchSeed + 41;
            branchState = step % 128;
            if (step % 2 != 0) {
                String event = decodeWithXor("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                dispatch(this, context, event, args);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else {
                dispatch(this, context,
                        decodeWithXor("")
                        .intern(), ad);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }
            branchSeed = (branchState + 11) % 128;
        }

        @Override
        public void onAdClicked(Ad ad) {
            int step = branchState + 125;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                String event = decodeWithXor("")
                        .intern();
                Object[] args = new Object[0];
                args[0] = ad;
                dispatch(this, context, event, args);
                if (listener == null) {
                    return;
                }
            } else {
                dispatch(this, context,
                        decodeWithXor("")
                        .intern(), ad);
                if (listener == null) {
                    return;
                }
            }
            listener.onAdClicked(ad);
            branchState = (branchSeed + 37) % 128;
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            branchState = (branchSeed + 9) % 128;
            dispatch(this, context,
                    decodeWithXor("")
                    .intern(), ad);
            if (listener != null) {
                listener.onLoggingImpression(ad);
                branchState = (branchSeed + 77) % 128;
            }
        }

        @Override
        public final Object getListener() {
            branchState = (branchSeed + 105) % 128;
            AdListener listener = this.listener;
            branchState = (branchSeed + 69) % 128;
            return listener;
        }

        private static String decodeWithXor(String encoded) {
            char[] source = null;
            branchState = (branchSeed + 75) % 128;
            int index = 1;
            if (encoded != null) {
                int step = branchState + 79;
                branchSeed = step % 128;
                if (step % 2 != 0) {
                    source = encoded.toCharArray();
                } else {
                    source = encoded.toCharArray();
                    ((AdListenerProxy) null).baseHashCode();
                }
            }
            // The first char is the per-string key; the rest is the encoded text.
            char key = source[0];
            char[] result = new char[source.length - 1];
            for (; index < source.length; index++) {
                result[index - 1] = (char) (source[index] ^ index * key ^ xorKey);
            }
            return new String(result);
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
