package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.flurry.android.AdCreative;
import com.flurry.android.FlurryAdSettings;
import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryAgentListener;
import com.flurry.android.FlurryBrowserActivity;
import com.flurry.android.FlurryFullscreenTakeoverActivity;
import com.flurry.android.FlurryInstallReceiver;
import com.flurry.android.FlurryTileAdActivity;
import com.flurry.android.ads.FlurryAdBanner;
import com.flurry.android.ads.FlurryAdBannerListener;
import com.flurry.android.ads.FlurryAdErrorType;
import com.flurry.android.ads.FlurryAdInterstitial;
import com.flurry.android.ads.FlurryAdInterstitialListener;
import com.flurry.android.ads.FlurryAdNative;
import com.flurry.android.ads.FlurryAdNativeAsset;
import com.flurry.android.ads.FlurryAdNativeAssetType;
import com.flurry.android.ads.FlurryAdNativeListener;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FlurryAdsAdapter extends AbstractBridge {

    private static char[] charTable;
    private static long longKey;

    static {
        try {
            char[] table = new char[1037];
            ByteBuffer.wrap("".getBytes("")).asCharBuffer().get(table, 0, 1037);
            charTable = table;
            longKey = 485602921806850804L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public FlurryAdsAdapter(String adapterKey, IAgent agent) {
        super(adapterKey, agent);
    }

    @Override
    public final String getSdkVersion() {
        String releaseVersion = getReleaseVersion();
        Matcher matcher = Pattern.compile(decodeString(0, '\u0000', 13).intern()).matcher(releaseVersion);

        if (!matcher.matches()) {
            return null;
        }

        String version = matcher.group(1);
        // Convert numbers to english, if different from that locale
        if (!TextUtils.isEmpty(version)) {
            if (!Locale.US.equals(Locale.getDefault())) {
                StringBuilder builder = new StringBuilder();

                for (char c : version.toCharArray()) {
                    if (Character.isDigit(c)) {
                        builder.append(Character.getNumericValue(c));
                    } else {
                        builder.append(c);
                    }
                }
                version = builder.toString();
            }

        }
        return version;
    }

    public final String getReleaseVersion() {
        return FlurryAgent.getReleaseVersion();
    }

    @Override
    final Class resolveClass(String className) {
        switch (className.hashCode()) {
            case -1857627431:
                if (className.equals(decodeString(254, '\u0000', 14).intern())) {
                    return FlurryAdBanner.class;
                }
               break;
            case -1833880442:
                if (className.equals(decodeString(538, '\ucd21', 24).intern())) {
                    return NativeAdListenerWrapper.class;
                }
               break;
            case -1693513332:
                if (className.equals(decodeString(352, '\u0000', 19).intern())) {
                    return FlurryAdNativeAsset.class;
                }
               break;
            case -1513903164:
                if (className.equals(decodeString(338, '\u17c1', 14).intern())) {
                    return FlurryAdNative.class;
                }
               break;
            case -1307213243:
                if (className.equals(decodeString(45, '\ufb7e', 51).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
               break;
            case -1050357608:
                if (className.equals(decodeString(394, '\u0000', 22).intern())) {
                    return FlurryAdNativeListener.class;
                }
               break;
            case -460046995:
                if (className.equals(decodeString(96, '\u6bca', 21).intern())) {
                    return FlurryBrowserActivity.class;
                }
               break;
            case -87188927:
                if (className.equals(decodeString(562, '\u78ec', 21).intern())) {
                    return AgentListenerWrapper.class;
                }
               break;
            case 14548751:
                if (className.equals(decodeString(13, '\u7cdc', 32).intern())) {
                    return FlurryFullscreenTakeoverActivity.class;
                }
               break;
            case 37709542:
                if (className.equals(decodeString(371, '\ua4e7', 23).intern())) {
                    return FlurryAdNativeAssetType.class;
                }
               break;
            case 87195291:
                if (className.equals(decodeString(484, '\u0000', 24).intern())) {
                    return BannerListenerWrapper.class;
                }
               break;
            case 521920656:
                if (className.equals(decodeString(228, '\ude6e', 16).intern())) {
                    return FlurryAdSettings.class;
                }
               break;
            case 551798639:
                if (className.equals(decodeString(448, '\u0000', 19).intern())) {
                    return FlurryAgentListener.class;
                }
               break;
            case 735472027:
                if (className.equals(decodeString(416, '\u2ba2', 11).intern())) {
                    return FlurryAgent.class;
                }
               break;
            case 870718125:
                if (className.equals(decodeString(268, '\u0000', 22).intern())) {
                    return FlurryAdBannerListener.class;
                }
               break;
            case 909025271:
                if (className.equals(decodeString(117, '\u2f25', 40).intern())) {
                    return FlurryBrowserActivity.class;
                }
               break;
            case 1201456731:
                if (className.equals(decodeString(508, '\u0000', 30).intern())) {
                    return InterstitialListenerWrapper.class;
                }
               break;
            case 1213505482:
                if (className.equals(decodeString(157, '\u8de3', 20).intern())) {
                    return FlurryTileAdActivity.class;
                }
               break;
            case 1321485038:
                if (className.equals(decodeString(216, '\u0000', 12).intern())) {
                    return FlurryAdSize.class;
                }
               break;
            case 1639770386:
                if (className.equals(decodeString(244, '\ud8b8', 10).intern())) {
                    return AdCreative.class;
                }
               break;
            case 1676086208:
                if (className.equals(decodeString(427, '\u9a0f', 21).intern())) {
                    return FlurryInstallReceiver.class;
                }
               break;
            case 1750830317:
                if (className.equals(decodeString(310, '\u0000', 28).intern())) {
                    return FlurryAdInterstitialListener.class;
                }
               break;
            case 1811858432:
                if (className.equals(decodeString(177, '\u6a3e', 39).intern())) {
                    return FlurryTileAdActivity.class;
                }
               break;
            case 2054327577:
                if (className.equals(decodeString(290, '\u9c6a', 20).intern())) {
                    return FlurryAdInterstitial.class;
                }
               break;
            case 2100296341:
                if (className.equals(decodeString(467, '\u4f7d', 17).intern())) {
                    return FlurryAdErrorType.class;
                }
               break;
        }
        return null;
    }

    @Override
    final Map<String, Callback> getCallbacks() {
        Map<String, Callback> map = new HashMap<String, Callback>();
        final FlurryAdsAdapter adapter = this;
        map.put(decodeString(583, '\u0000', 19).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                String name = (String) args.get(0);
                return resolveAdSize(name);
            }
        });

        map.put(decodeString(602, '\u9cc9', 17).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                AdCreative creative = (AdCreative) args.get(0);
                return creative.getFormat();
            }
        });

        map.put(decodeString(619, '\u0000', 16).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdBanner banner = (FlurryAdBanner) args.get(0);

                return banner.getAdSpace();
            }
        });

        map.put(decodeString(635, '\u0000', 17).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdBanner banner = (FlurryAdBanner) args.get(0);
                FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(1);

                banner.setListener(listener);
                return null;
            }
        });

        map.put(decodeString(652, '\u0000', 22).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdInterstitial interstitial = (FlurryAdInterstitial) args.get(0);

                return interstitial.getAdSpace();
            }
        });

        map.put(decodeString(674, '\u01c3', 23).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdInterstitial interstitial = (FlurryAdInterstitial) args.get(0);
                FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(1);

                interstitial.setListener(listener);
                return null;
            }
        });

        map.put(decodeString(697, '\u9513', 16).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNative nativeAd = (FlurryAdNative) args.get(0);
                return nativeAd.getAdSpace();
            }
        });

        map.put(decodeString(713, '\u0000', 13).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNative nativeAd = (FlurryAdNative) args.get(0);
                return nativeAd.isVideoAd();
            }
        });

        map.put(decodeString(726, '\u8329', 17).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNative nativeAd = (FlurryAdNative) args.get(0);
                FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(1);

                nativeAd.setListener(listener);
                return null;
            }
        });

        map.put(decodeString(743, '\u69fc', 18).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNative nativeAd = (FlurryAdNative) args.get(0);
                return nativeAd.getAssetList();
            }
        });

        map.put(decodeString(761, '\u0000', 18).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNativeAsset asset = (FlurryAdNativeAsset) args.get(0);
                return asset.getName();
            }
        });

        map.put(decodeString(779, '\u6772', 19).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNativeAsset asset = (FlurryAdNativeAsset) args.get(0);

                return asset.getValue();
            }
        });

        map.put(decodeString(798, '\u5370', 18).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNativeAsset asset = (FlurryAdNativeAsset) args.get(0);

                return asset.getType();
            }
        });

        map.put(decodeString(816, '\uf3d5', 22).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                String name = (String) args.get(0);
                return resolveAssetType(name);
            }
        });

        map.put(decodeString(838, '\uf441', 18).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                String name = (String) args.get(0);
                return resolveErrorType(name);
            }
        });

        map.put(decodeString(856, '\u9215', 30).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdBannerListener listener = (FlurryAdBannerListener) args.get(0);

                return adapter.new BannerListenerWrapper(listener, context);
            }
        });

        map.put(decodeString(886, '\u04b8', 36).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdInterstitialListener listener = (FlurryAdInterstitialListener) args.get(0);

                return adapter.new InterstitialListenerWrapper(listener, context);
            }
        });

        map.put(decodeString(922, '\u0000', 30).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAdNativeListener listener = (FlurryAdNativeListener) args.get(0);

                return adapter.new NativeAdListenerWrapper(listener, context);
            }
        });

        map.put(decodeString(952, '\u0000', 27).intern(), new Callback() {
            @Override
            public final Object call(List<Object> args, CallContext context) {
                FlurryAgentListener listener = (FlurryAgentListener) args.get(0);

                return adapter.new AgentListenerWrapper(listener, context);
            }
        });

        return map;
    }

    static Enum resolveAdSize(String input) {
        char c;

        switch (input.hashCode()) {
            case -1860931938:
                c = input.equals(decodeString(989, '\u0000', 13).intern()) ? (char) 1 : 65535;
                break;
            case -545295966:
                c = input.equals(decodeString(979, '\u8bb4', 10).intern()) ? (char) 0 : 65535;
                break;
            case 595158971:
                c = input.equals(decodeString(1002, '\u0000', 10).intern()) ? (char) 2 : 65535;
                break;
            default:
                c = 65535;
                break;
        }

        switch (c) {
            case 0:
                return FlurryAdSize.BANNER_TOP;
            case '\u0001':
                return FlurryAdSize.BANNER_BOTTOM;
            case '\u0002':
                return FlurryAdSize.FULLSCREEN;
        }

        return null;
    }

    static Enum resolveAssetType(String value) {
        char c = '\uffff';

        switch (value.hashCode()) {
            case 2571565:
                c = value.equals(decodeString(1017, '\udb9f', 4).intern()) ? (char) 1 : '\uffff';
                break;
            case 69775675:
                if (value.equals(decodeString(1012, '\u0000', 5).intern())) {
                    c = 0;
                }
               break;
            default:
                c = '\uffff';
                break;
        }


        if (c != 0) {
            if (c != 1) {
                return null;
            } else {
                return FlurryAdNativeAssetType.TEXT;
            }
        } else {
            return FlurryAdNativeAssetType.IMAGE;
        }
    }

    static Enum resolveErrorType(String value) {
        char c = '\uffff';

        switch (value.hashCode()) {
            case -1881262698:
                if (value.equals(decodeString(1031, '\u0a41', 6).intern())) {
                    c = 2;
                }
                break;
            case 64212328:
                if (value.equals(decodeString(1021, '\u587c', 5).intern())) {
                    c = 0;
                }
                break;
            case 66784922:
                c = value.equals(decodeString(1026, '\u0000', 5).intern()) ? (char) 1 : '\uffff';
                break;
            default:
                c = '\uffff';
                break;
        }

        switch (c) {
            case 0:
                return FlurryAdErrorType.CLICK;
            case '\u0001':
                return FlurryAdErrorType.FETCH;
            case '\u0002':
                return FlurryAdErrorType.RENDER;
        }

        return null;
    }

    // Decodes a string from the shared character table
    private static String decodeString(int offset, char mask, int length) {
        char[] chars = new char[length];

        for (int i = 0; i < length; i++) {
            chars[i] = (char) (charTable[offset + i] ^ i * longKey ^ mask);
        }
        return new String(chars);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    class AgentListenerWrapper implements FlurryAgentListener, ListenerHolder {

        private FlurryAgentListener flurryAgentListener;
        private CallContext context;
        private static byte[] byteKeys = {};
        private static short[] shortKeys;

        private static int baseKey = -976747039;
        private static int xorSeed = 44;
        private static int mulKey = -1812997549;

        public AgentListenerWrapper(FlurryAgentListener flurryAgentListener, CallContext context) {
            this.flurryAgentListener = flurryAgentListener;
            this.context = context;
        }

        @Override
        public void onSessionStarted() {
            dispatch(this, context, decodeString(976747109, (byte) 125, (short) 0, -8, 1812997549).intern());
            if (flurryAgentListener != null) {
                flurryAgentListener.onSessionStarted();
            }
        }

        // Decodes a string from the key table, walking it backwards from the given offset
        private static String decodeString(int firstChar, byte mask, short delta, int length, int offset) {
            StringBuilder sb = new StringBuilder();
            int count = length + xorSeed;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteKeys == null) {
                    count = (short) (shortKeys[mulKey + offset] + xorSeed);
                } else {
                    count = (byte) (byteKeys[mulKey + offset] + xorSeed);
                }
            }

            if (count > 0) {
                int index = offset + count - 2 + mulKey + (fromTable ? 1 : 0);
                char nv = (char) (firstChar + baseKey);
                sb.append(nv);
                for (int j = 1; j < count; j++) {
                    short value;
                    if (byteKeys == null) {
                        value = (short) (shortKeys[index] + delta);
                    } else {
                        value = (byte) (byteKeys[index] + delta);
                    }
                    index--;
                    nv += value ^ mask;
                    sb.append(nv);
                }
            }
            return sb.toString();
        }

        @Override
        public final Object getListener() {
            return flurryAgentListener;
        }
    }

    class BannerListenerWrapper implements FlurryAdBannerListener, ListenerHolder {
        private static byte[] byteKeys = {};
        private static short[] shortKeys;
        private static int baseKey = 1939907978;
        private static int xorSeed = 94;
        private static int mulKey = 699510935;

        private FlurryAdBannerListener flurryAdBannerListener;
        private CallContext context;

        public BannerListenerWrapper(FlurryAdBannerListener flurryAdBannerListener, CallContext context) {
            this.flurryAdBannerListener = flurryAdBannerListener;
            this.context = context;
        }

        @Override
        public void onFetched(FlurryAdBanner flurryAdBanner) {
            dispatch(this, context, decodeString(-1939907908, (byte) 14, (short) 0, -95, -699510935) .intern(), flurryAdBanner);
            if (flurryAdBannerListener != null) {
                flurryAdBannerListener.onFetched(flurryAdBanner);
            }
        }

        // Decodes a string from the key table, walking it backwards from the given offset
        private static String decodeString(int firstChar, byte mask, short delta, int length, int offset) {
            StringBuilder builder = new StringBuilder();
            int count = length + xorSeed;
            boolean fromTable = count == -1;
            if (fromTable) {
                if (byteKeys != null) {
                    count = (byte) (byteKeys[mulKey + offset] + xorSeed);
                } else {
                    count = (short) (shortKeys[mulKey + offset] + xorSeed);
                }
            }

            if (count > 0) {
                int index = offset + count - 2 + mulKey + (fromTable ? 1 : 0);
                char nv = (char) (firstChar + baseKey);
                builder.append(nv);
                for (int j = 1; j < count; j++) {
                    short value;
                    if (byteKeys != null) {
                        value = (byte) (byteKeys[index] + delta);
                    } else {
                        value = (short) (shortKeys[index] + delta);
                    }
                    index--;
                    nv += value ^ mask;
                    builder.append(nv);
                }
            }
            return builder.toString();
        }

        @Override
        public void onRendered(FlurryAdBanner flurryAdBanner) {
           dispatch(this, context, decodeString(-1939907908, (byte) 108, (short) 0, -95, -699510903) .intern(), flurryAdBanner);
            if (flurryAdBannerListener != null) {
                flurryAdBannerListener.onRendered(flurryAdBanner);
            }
        }

        @Override
        public void onShowFullscreen(FlurryAdBanner flurryAdBanner) {
            dispatch(this, context, decodeString(-1939907908, (byte) -8, (short) 0, -95, -699510870) .intern(), flurryAdBanner);
            if (flurryAdBannerListener != null) {
                flurryAdBannerListener.onShowFullscreen(flurryAdBanner);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdBanner flurryAdBanner) {
            dispatch(this, context, decodeString(-1939907908, (byte) 55, (short) 0, -95, -699510831) .intern(), flurryAdBanner);
            if (flurryAdBannerListener == null) {
                return;
            }
            flurryAdBannerListener.onCloseFullscreen(flurryAdBanner);
        }

        @Override
        public void onAppExit(FlurryAdBanner flurryAdBanner) {
            dispatch(this, context, decodeString(-1939907908, (byte) 118, (short) 0, -95, -699510791) .intern(), flurryAdBanner);
            if (flurryAdBannerListener != null) flurryAdBannerListener.onAppExit(flurryAdBanner);
        }

        @Override
        public void onClicked(FlurryAdBanner flurryAdBanner) {
            dispatch(this, context, decodeString(-1939907908, (byte) 46, (short) 0, -95, -699510759) .intern(), flurryAdBanner);
            if (flurryAdBannerListener != null) {
                flurryAdBannerListener.onClicked(flurryAdBanner);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdBanner flurryAdBanner) {
            dispatch(this, context, decodeString(-1939907908, (byte) 32, (short) 0, -95, -699510727) .intern(), flurryAdBanner);
            if (flurryAdBannerListener == null) return;
            else flurryAdBannerListener.onVideoCompleted(flurryAdBanner);
        }

        @Override
        public void onError(FlurryAdBanner flurryAdBanner, FlurryAdErrorType flurryAdErrorType, int errorCode) {
            dispatch(this, context, decodeString(-1939907908, (byte) 32, (short) 0, -95, -699510727) .intern(),
                    flurryAdBanner, flurryAdErrorType, Integer.valueOf(errorCode));
            if (flurryAdBannerListener != null) {
                flurryAdBannerListener.onError(flurryAdBanner, flurryAdErrorType, errorCode);
            }
        }

        @Override
        public final Object getListener() {
            return flurryAdBannerListener;
        }
    }

    class InterstitialListenerWrapper implements FlurryAdInterstitialListener, ListenerHolder {

        private FlurryAdInterstitialListener flurryAdInterstitialListener;
        private CallContext context;
        private static int xorSeed = 107;

        public InterstitialListenerWrapper(FlurryAdInterstitialListener flurryAdInterstitialListener, CallContext context) {
            this.flurryAdInterstitialListener = flurryAdInterstitialListener;
            this.context = context;
        }

        @Override
        public void onFetched(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(true, 33, 38, 209, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener != null) {
                flurryAdInterstitialListener.onFetched(flurryAdInterstitial);
            }
        }

        @Override
        public void onRendered(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(true, 31, 39, 209, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener == null) {
                return;
            }

            flurryAdInterstitialListener.onRendered(flurryAdInterstitial);
        }

        @Override
        public void onDisplay(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(false, 15, 38, 210, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener == null) {
                return;
            }
            flurryAdInterstitialListener.onDisplay(flurryAdInterstitial);
        }

        @Override
        public void onClose(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(false, 9, 36, 209, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener != null) {
                flurryAdInterstitialListener.onClose(flurryAdInterstitial);
            }
        }

        @Override
        public void onAppExit(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(false, 31, 38, 209, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener != null) {
                flurryAdInterstitialListener.onAppExit(flurryAdInterstitial);
            }
        }

        @Override
        public void onClicked(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(true, 13, 38, 209, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener != null) {
                flurryAdInterstitialListener.onClicked(flurryAdInterstitial);
            }
        }

        @Override
        public void onVideoCompleted(FlurryAdInterstitial flurryAdInterstitial) {
            dispatch(this, context, decodeString(true, 29, 45, 209, "").intern(),
                    flurryAdInterstitial);
            if (flurryAdInterstitialListener != null) {
                flurryAdInterstitialListener.onVideoCompleted(flurryAdInterstitial);
            }
        }

        @Override
        public void onError(FlurryAdInterstitial flurryAdInterstitial, FlurryAdErrorType flurryAdErrorType, int errorCode) {
            dispatch(this, context, decodeString(true, 29, 45, 209, "").intern(),
                    flurryAdInterstitial, flurryAdErrorType, Integer.valueOf(errorCode));
            if (flurryAdInterstitialListener != null) flurryAdInterstitialListener.onError(flurryAdInterstitial, flurryAdErrorType, errorCode);
        }

        @Override
        public final Object getListener() {
            return flurryAdInterstitialListener;
        }

        // Shifts each character, then optionally rotates and reverses the result
        private static String decodeString(boolean reversed, int rotation, int length, int base, String encoded) {
            char[] source = encoded != null ? encoded.toCharArray() : null;
            char[] chars = new char[length];
            for (int i = 0; i < length; i++) {
                chars[i] = (char) (source[i] + base);
                chars[i] -= xorSeed;
            }

            if (rotation > 0) {
                char[] copy = new char[length];

                System.arraycopy(chars,  0, copy,  0, length);
                int split = length - rotation;
                System.arraycopy(copy,  0, chars,  split, rotation);
                System.arraycopy(copy, rotation, chars,  0,  split);
            }
            if (reversed) {
                char[] result = new char[length];
                for (int j = 0; j < length; j++)
                    result[j] = chars[length - j - 1];
                chars = result;
            }
            return new String(chars);
        }
    }

    class NativeAdListenerWrapper implements FlurryAdNativeListener, ListenerHolder {

        private FlurryAdNativeListener flurryAdNativeListener;
        private CallContext context;
        private static char[] charTable = {};

        public NativeAdListenerWrapper(FlurryAdNativeListener flurryAdNativeListener, CallContext context) {
            this.flurryAdNativeListener = flurryAdNativeListener;
            this.context = context;
        }

        @Override
        public void onFetched(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(false, "", new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener == null) {
                return;
            }
            flurryAdNativeListener.onFetched(flurryAdNative);
        }

        @Override
        public void onShowFullscreen(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(false, "", new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener != null) {
                flurryAdNativeListener.onShowFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onCloseFullscreen(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(true, "", new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener != null) {
                flurryAdNativeListener.onCloseFullscreen(flurryAdNative);
            }
        }

        @Override
        public void onAppExit(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(true, null, new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener != null) flurryAdNativeListener.onAppExit(flurryAdNative);
        }

        @Override
        public void onClicked(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(true, "", new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener != null) {
                flurryAdNativeListener.onClicked(flurryAdNative);
            }
        }

        @Override
        public void onImpressionLogged(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(false, "", new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener != null) flurryAdNativeListener.onImpressionLogged(flurryAdNative);
        }

        @Override
        public void onExpanded(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(false, "", new int[] {}).intern(),
                    flurryAdNative);
            if (flurryAdNativeListener != null) {
                flurryAdNativeListener.onExpanded(flurryAdNative);
            }
        }

        @Override
        public void onCollapsed(FlurryAdNative flurryAdNative) {
            dispatch(this, context, decodeString(false, "", new int[] {}).intern(),
                        flurryAdNative);
            if (flurryAdNativeListener == null) {
                return;
            }
            flurryAdNativeListener.onCollapsed(flurryAdNative);
        }

        @Override
        public void onError(FlurryAdNative flurryAdNative, FlurryAdErrorType flurryAdErrorType, int errorCode) {
            dispatch(this, context, decodeString(true, "", new int[]{}).intern(),
                    flurryAdNative, flurryAdErrorType, errorCode);
            if (flurryAdNativeListener == null) return;

            flurryAdNativeListener.onError(flurryAdNative, flurryAdErrorType, errorCode);
        }

        @Override
        public final Object getListener() {
            return flurryAdNativeListener;
        }

        // Decodes a slice of the character table; spec holds start, length, shift and rotation
        private static String decodeString(boolean reversed, String flags, int[] spec) {
            byte[] bytes;
            try {
                bytes = flags != null ? flags.getBytes("") : null;
            } catch (UnsupportedEncodingException e) {
                throw rethrow(e);
            }
            int start = spec[0];
            int length = spec[1];
            int shift = spec[2];
            int rotation = spec[3];
            char[] source = new char[length];
            char[] table = charTable;
            System.arraycopy(table, start, source, 0, length);
            char[] decoded = bytes != null ? new char[length] : source;
            if (bytes != null) {
                char previous = 0;
                for (int j = 0; j < length; j++) {
                    if (bytes[j] == 1) {
                        decoded[j] = (char) ((source[j] << 1) + 1 - previous);
                    } else {
                        decoded[j] = (char) ((source[j] << 1) - previous);
                    }
                    previous = decoded[j];
                }
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            char[] result;
            if (reversed) {
                result = new char[length];
                for (int j = 0; j < length; j++) {
                    result[j] = decoded[(length - j) - 1];
                }
            } else {
                result = decoded;
            }
            if (shift > 0) {
                for (int j = 0; j < length; j++) {
                    result[j] = (char) (result[j] - shift);
                }
            }
            return new String(result);
        }
    }

}
