/*
 * Runs an AndEngine game inside one activity and ties its scenes to several ad and analytics
 * services. Startup runs in the engine's order. onCreateEngineOptions fixes an 800x480 camera, and
 * onCreateResources loads only the logo. onCreateScene shows the splash scene, and onPopulateScene
 * reads the stored consent and starts a thread and a timer. loadTextures loads the remaining art,
 * and initGameObjects builds the menu, level-select, loading, promo and pause scenes. Scene
 * changes go through mEngine.setScene, and the shared currentSceneName string records the active
 * one for onBackPressed. consentMode is persisted in the activity's private preferences and
 * decides which AdMob request extras are built and whether Unity Ads is started.
 */
package com.privanex.chainsaw;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.ads.metadata.MetaData;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseBackOut;
import org.andengine.util.modifier.ease.EaseCubicOut;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Holds the engine setup, every texture region the scenes draw, the ad objects and their load
 * flags, and the persisted settings. Scenes and listeners receive this instance and work on its
 * fields.
 */
public class MainActivity extends BaseGameActivity {

    /**
     * These are the camera size in scene units and not device pixels. onBackPressed and onPause
     * also use them to reset the camera to its full view.
     */
    static int screenWidth = 800;
    static int screenHeight = 480;
    /**
     * logoRegion is filled by onCreateResources. Every other region listed here is filled by
     * loadTextures, so each stays null until that method has run without an IOException.
     */
    public ITextureRegion helpButtonRegion, squareRegion, arrowRegion, bannerIconRegion, logoRegion, facebookLogoRegion, instaRegion, rateRegion, yesRegion, noRegion, infoRegion, airhornRegion, magicWandRegion, russianRouletteRegion, whistleRegion, homeButtonRegion, pauseButtonRegion, vibrationButtonRegion, playButtonRegion, menuBackdropRegion, titleRegion, promoBarRegion, menuSawRegion;
    /**
     * animatedWeaponTiles is cut as a 4x4 grid of 16 frames, and lockTiles as a 2x1 grid of two
     * frames.
     */
    ITiledTextureRegion animatedWeaponTiles, lockTiles;
    VertexBufferObjectManager vertexBufferManager;
    IFont font;
    BaseGameActivity activityContext;
    com.google.android.gms.ads.AdView bannerAdView;
    /**
     * This is the FrameLayout with id rlp. It holds the render surface first, and the AdMob and
     * Unity banner views are added over it at top centre.
     */
    FrameLayout adContainer;
    com.google.android.gms.ads.reward.RewardedVideoAd rewardedAd;
    Vibrator vibrator;
    LoadingScene loadingScene;
    PromoScene promoScene;
    PauseScene pauseScene;
    /**
     * initGameObjects allocates sceneCount empty slots. showNextScene, onBackPressed and onPause
     * read only the slot at gameSceneIndex.
     */
    LevelScene[] gameScenes;
    private com.appbrain.InterstitialBuilder appBrainAd;
    FirebaseAnalytics analytics;
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    Camera camera;
    SharedPreferences prefs;
    BannerView unityBannerView;
    AdBannerManager adBannerManager;
    private SplashScene splashScene;
    private EngineOptions engineOptions;
    private BuildableBitmapTextureAtlas weaponAtlas, lockAtlas;
    private ITextureRegion weaponRegion, lockRegion;
    private com.google.android.gms.ads.InterstitialAd interstitialAd;
    private AdRequest interstitialRequest;
    MainMenuScene mainMenuScene;
    private AdRequest bannerRequest;
    LevelSelectScene levelSelectScene;
    /**
     * sceneCount (7) is the length of gameScenes. gameSceneIndex (2) is the slot treated as the
     * current level.
     */
    int sceneCount = 7, gameSceneIndex = 2;
    Random random = new Random();
    private boolean soundEnabled = true;
    /**
     * This value is persisted under the key "alertShowen". savePreferences and loadPreferences
     * must keep using the same key.
     */
    int rateCountdown = 0;
    boolean feedbackShown = false;
    private String interstitialAdId = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";
    /**
     * This starts at 1, and showAdIfDue increments it before its test, so even the first call sees
     * 2 and passes the count check.
     */
    int sceneSwitchCount = 1;
    boolean interstitialPending = false;
    private boolean paused = false;
    /**
     * Scene identities are plain strings compared with equals. Each scene that sets
     * currentSceneName must use exactly these texts, or onBackPressed will not match it.
     */
    private String startSceneName = "startScene", gameSceneName = "gameScene", optionsSceneName = "optionsScene";
    private IEaseFunction backEase = EaseBackOut.getInstance();
    IEaseFunction cubicEase = EaseCubicOut.getInstance();
    String packageId = "com.example.illusion";
    private String mainMenuSceneName = "mainMenuScene", levelSceneName = "levelScene", resultSceneName = "resultScene";
    private String loadingSceneName = "loadingScene", promoSceneName = "promoScene";
    /**
     * The initial value matches no branch of onBackPressed, so the back key does nothing until
     * showNextScene or another scene sets a recognised name.
     */
    String currentSceneName = "loadingScene";
    private String chainsawName = "chainsaw";
    private String bannerAdUnitId = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
    float bannerHeight = 140;
    /**
     * Both values are in milliseconds. showAdIfDue goes through the loading-thread path only when
     * at least adIntervalMs (15 s) has passed since lastAdTime. With lastAdTime at 0, the first
     * check always passes.
     */
    long lastAdTime = 0, adIntervalMs = 15000;
    boolean vibrationEnabled = true;
    private String loadingInGameSceneName = "loadingInGameScene";
    /**
     * showNextScene reads this to pick the scene it sets. Its default sends the first transition
     * to the level at gameSceneIndex.
     */
    String nextSceneName = gameSceneName;
    private String homeAdsSceneName = "homeAdsScene";
    // 0 = not asked yet, 1 = personalized ads, 2 = non-personalized ads, 3 = under the age of consent
    int consentMode = 0;
    boolean interstitialLoaded = false, bannerLoaded = false;
    private String continueSceneName = "continueScene";
    private String alertDialogSceneName = "alertDialogScene";
    private String unityGameId = "YOUR_UNITY_GAME_ID";
    /**
     * initUnityAds sets unityInitPending. unityBannerPending records that loadUnityBanner was
     * asked for a banner before unityInitialized became true.
     */
    boolean unityInitialized = false, unityBannerPending = false, unityInitPending = false;
    /**
     * Each AdMob request builder puts this value under "max_ad_content_rating", whatever the
     * consent mode.
     */
    String maxAdContentRating = "G";
    boolean showAdOnExit = false;
    private boolean rewardedReady = false;
    /**
     * createBannerAdView adds the start and options scene names to this raw list. Calling it twice
     * adds them twice.
     */
    protected ArrayList bannerSceneNames = new ArrayList();
    boolean useLargeAtlas = true;
    int moreButtonMode = 0;
    boolean firstLaunch = true;
    /**
     * Both values gate the rewarded ad. applyRewardedRequest loads one only while
     * blockLevelUnlocked < blockLevelRequired, so 0 or 1 loads and 2 does not. blockLevelUnlocked
     * is persisted.
     */
    int blockLevelUnlocked = 0, blockLevelRequired = 2;
    private String rewardedAdUnitId = "YOUR_ADMOB_REWARDED_AD_UNIT_ID";
    float videoOfferWaitLeft = 0, videoOfferWait = 15;
    boolean unityAdLoaded = false, unityRewardedPending = false, unityRewardReady = false;
    boolean showBannerForChildren = true;
    boolean houseBannerPending = false, unityBannerLoaded = false;

    /**
     * Every debug message goes to logcat under the tag "MYLOG".
     */
    public static void logDebug(String message) {
        Log.d("MYLOG", message);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to run first, because BaseGameActivity builds mEngine and
        // mRenderSurfaceView there. Those are used by the lines below and by
        // onCreateEngineOptions.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adContainer = this.findViewById(R.id.rlp);
        // Adding the render surface to the rlp container puts the game beneath any banner views
        // that createBannerAdView or loadUnityBanner add to the same container later.
        adContainer.addView(this.mRenderSurfaceView, BaseGameActivity.createSurfaceViewLayoutParams());
        // Asks the application for its analytics tracker so it exists before trackEvent needs it.
        // Any exception, such as the application not being a MyApplication, is dropped.
        try {
            ((MyApplication) getApplication()).getTracker(TrackerName.APP_TRACKER);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart and onStop report the activity's start and stop to Google Analytics as a matched
        // pair.
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        com.google.android.gms.analytics.GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    @Override
    public EngineOptions onCreateEngineOptions() {
        // This is set here and not in onCreate, because the engine asks for its options during
        // super.onCreate. activityContext therefore already exists for the ad calls that rely on
        // it.
        activityContext = this;
        camera = new Camera(0, 0, screenWidth, screenHeight);
        ScreenOrientation engineOrientation = ScreenOrientation.LANDSCAPE_FIXED;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The surface takes the device's own aspect ratio while the camera stays 800x480 (5:3). On
        // a 1920x1080 screen the ratio is 1.78, so the camera view is scaled to fill a wider
        // surface.
        float deviceAspectRatio = metrics.widthPixels / (float) metrics.heightPixels;
        RatioResolutionPolicy policy = new RatioResolutionPolicy(deviceAspectRatio);
        // The first argument requests fullscreen. Music and sound are enabled so the scenes can
        // create audio objects.
        engineOptions = new EngineOptions(true, engineOrientation, policy, camera);
        engineOptions.getAudioOptions().setNeedsMusic(true);
        engineOptions.getAudioOptions().setNeedsSound(true);
        return engineOptions;
    }

    @Override
    public void onCreateResources(IGameInterface.OnCreateResourcesCallback callback) {

        // Only the logo is loaded at this stage so the splash scene can show quickly. If loading
        // fails, the error is logged and logoRegion stays null.
        try {
            ITexture logoTexture = new BitmapTexture(getTextureManager(), new LogoStreamOpener(this));
            logoTexture.load();
            logoRegion = TextureRegionFactory.extractFromTexture(logoTexture);
        } catch (IOException e) {
            Debug.e(e);
        }

        // The engine does not move on to onCreateScene until this callback runs, so it is called
        // even after a load error.
        callback.onCreateResourcesFinished();
    }

    @Override
    public void onCreateScene(IGameInterface.OnCreateSceneCallback callback) {
        // The splash scene is the first scene and is kept in a field so onPopulateScene and
        // applyConsent can call refresh on it.
        splashScene = new SplashScene(this);
        callback.onCreateSceneFinished(splashScene);
    }

    @Override
    public void onPopulateScene(Scene pScene, IGameInterface.OnPopulateSceneCallback callback) {

        // getPreferences(MODE_PRIVATE) opens this activity's private preferences file. A stored consent means
        // a 3 s timer and an immediate refresh of the start panel; with none the timer waits 1 s.
        prefs = getPreferences(MODE_PRIVATE);
        consentMode = prefs.getInt("consentMode", 0);
        // A new DelayedStartThread starts on each populate, before the stored-consent branch.
        // applyConsent starts another one once a choice is made.
        new DelayedStartThread(this).start();
        float delaySeconds = consentMode == 0 ? 1 : 3;
        if (consentMode != 0) {
            splashScene.refresh();
        }

        // StartupTimerCallback fires after delaySeconds of engine time, that is 1 s with no stored
        // consent and 3 s otherwise.
        TimerHandler timer = new TimerHandler(delaySeconds, new StartupTimerCallback(this));
        mEngine.registerUpdateHandler(timer);

        callback.onPopulateSceneFinished();
    }

    /**
     * Loads every standalone texture, then the font, then the weapon and lock sprite sheets. The
     * weapon sheet's size depends on the API level.
     */
    public final void loadTextures() {
        try {

            // This is true above KITKAT_WATCH (API 20). API 21 and later get the 2048x2048 weapon
            // sheet, and API 20 and below get the 1024x1024 one.
            useLargeAtlas = Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH;


            ITexture facebookLogoTexture = new BitmapTexture(getTextureManager(), new FacebookLogoOpener(this));
            ITexture instaTexture = new BitmapTexture(getTextureManager(), new GfxInstaImageOpener(this));
            ITexture rateTexture = new BitmapTexture(getTextureManager(), new GfxRateImageOpener(this));
            ITexture yesTexture = new BitmapTexture(getTextureManager(), new GfxYesImageOpener(this));
            ITexture noTexture = new BitmapTexture(getTextureManager(), new GfxNoImageOpener(this));
            ITexture infoTexture = new BitmapTexture(getTextureManager(), new GfxInfoImageOpener(this));

            ITexture airhornTexture = new BitmapTexture(getTextureManager(), new AirhornImageOpener(this));
            ITexture magicWandTexture = new BitmapTexture(getTextureManager(), new WandImageOpener(this));
            ITexture russianRouletteTexture = new BitmapTexture(getTextureManager(), new RouletteTextureOpener(this));
            ITexture whistleTexture = new BitmapTexture(getTextureManager(), new WhistleImageOpener(this));

            ITexture homeButtonTexture = new BitmapTexture(getTextureManager(), new HomeButtonImageOpener(this));
            ITexture pauseButtonTexture = new BitmapTexture(getTextureManager(), new PauseButtonImageOpener(this));
            ITexture vibrationButtonTexture = new BitmapTexture(getTextureManager(), new VibrationButtonImageOpener(this));
            ITexture playButtonTexture = new BitmapTexture(getTextureManager(), new PlayButtonImageOpener(this));
            ITexture menuBackdropTexture = new BitmapTexture(getTextureManager(), new MenuBackdropImageOpener(this));
            ITexture titleTexture = new BitmapTexture(getTextureManager(), new TitleImageOpener(this));
            ITexture promoBarTexture = new BitmapTexture(getTextureManager(), new PromoBarImageOpener(this));
            ITexture menuSawTexture = new BitmapTexture(getTextureManager(), new MenuSawImageOpener(this));
            ITexture helpButtonTexture = new BitmapTexture(getTextureManager(), new HelpButtonImageOpener(this));
            ITexture squareTexture = new BitmapTexture(getTextureManager(), new SquareImageOpener(this));
            ITexture arrowTexture = new BitmapTexture(getTextureManager(), new ArrowImageOpener(this));
            ITexture bannerIconTexture = new BitmapTexture(getTextureManager(), new BannerIconImageOpener(this));


            // Textures are created first, then uploaded with load, and only then cut into regions.
            // Each region covers its whole texture.
            facebookLogoTexture.load();
            instaTexture.load();
            rateTexture.load();
            yesTexture.load();
            noTexture.load();
            infoTexture.load();

            airhornTexture.load();
            magicWandTexture.load();
            russianRouletteTexture.load();
            whistleTexture.load();

            homeButtonTexture.load();
            pauseButtonTexture.load();
            vibrationButtonTexture.load();
            playButtonTexture.load();
            menuBackdropTexture.load();
            titleTexture.load();
            promoBarTexture.load();
            menuSawTexture.load();
            helpButtonTexture.load();
            squareTexture.load();
            arrowTexture.load();
            bannerIconTexture.load();


            facebookLogoRegion = TextureRegionFactory.extractFromTexture(facebookLogoTexture);
            instaRegion = TextureRegionFactory.extractFromTexture(instaTexture);
            rateRegion = TextureRegionFactory.extractFromTexture(rateTexture);
            yesRegion = TextureRegionFactory.extractFromTexture(yesTexture);
            noRegion = TextureRegionFactory.extractFromTexture(noTexture);
            infoRegion = TextureRegionFactory.extractFromTexture(infoTexture);
            airhornRegion = TextureRegionFactory.extractFromTexture(airhornTexture);
            magicWandRegion = TextureRegionFactory.extractFromTexture(magicWandTexture);
            russianRouletteRegion = TextureRegionFactory.extractFromTexture(russianRouletteTexture);
            whistleRegion = TextureRegionFactory.extractFromTexture(whistleTexture);
            homeButtonRegion = TextureRegionFactory.extractFromTexture(homeButtonTexture);
            pauseButtonRegion = TextureRegionFactory.extractFromTexture(pauseButtonTexture);
            vibrationButtonRegion = TextureRegionFactory.extractFromTexture(vibrationButtonTexture);
            playButtonRegion = TextureRegionFactory.extractFromTexture(playButtonTexture);
            menuBackdropRegion = TextureRegionFactory.extractFromTexture(menuBackdropTexture);
            titleRegion = TextureRegionFactory.extractFromTexture(titleTexture);
            promoBarRegion = TextureRegionFactory.extractFromTexture(promoBarTexture);
            menuSawRegion = TextureRegionFactory.extractFromTexture(menuSawTexture);
            helpButtonRegion = TextureRegionFactory.extractFromTexture(helpButtonTexture);
            squareRegion = TextureRegionFactory.extractFromTexture(squareTexture);
            arrowRegion = TextureRegionFactory.extractFromTexture(arrowTexture);
            bannerIconRegion = TextureRegionFactory.extractFromTexture(bannerIconTexture);

            // The font gets its own 1024x1024 atlas; size 100, antialiased, opaque
            // white (0xFFFFFFFF).
            BitmapTextureAtlas textureAtlas = new BitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
            font = FontFactory.createFromAsset(getFontManager(), textureAtlas, getAssets(), "gfx/IMPACT.TTF", 100, true, Color.WHITE);
            font.load();

        } catch (IOException e) {
            Debug.e(e);
        }

        if (!useLargeAtlas) {
            // A buildable atlas packs its added sources only when build is called, so build must
            // come before load.
            weaponAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 1024, 1024, TextureOptions.DEFAULT);
            weaponRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(weaponAtlas, getAssets(), "gfx/animatedweapons.png");

            try {
                weaponAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                weaponAtlas.load();
                // The sheet is split into 4 columns by 4 rows, giving 16 animation frames in
                // animatedWeaponTiles.
                animatedWeaponTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(weaponAtlas, getAssets(), "gfx/animatedweapons.png", 4, 4);
            } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                Debug.e(e);
            }
        } else {
            weaponAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 2048, 2048, TextureOptions.DEFAULT);
            weaponRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(weaponAtlas, getAssets(), "gfx/animatedweapons_2048.png");

            try {
                // This is the same build-then-load order as the small-atlas branch, using the
                // larger sheet file.
                weaponAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
                weaponAtlas.load();
                animatedWeaponTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(weaponAtlas, getAssets(), "gfx/animatedweapons_2048.png", 4, 4);
            } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
                Debug.e(e);
            }
        }

        // Lock icon tiles
        lockAtlas = new BuildableBitmapTextureAtlas(getTextureManager(), 512, 256, TextureOptions.DEFAULT);
        lockRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(lockAtlas, getAssets(), "gfx/lock.png");

        try {
            lockAtlas.build(new BlackPawnTextureAtlasBuilder(0, 1, 0));
            lockAtlas.load();
            // The lock image is split into 2 columns by 1 row, giving the two frames of lockTiles.
            lockTiles = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(lockAtlas, getAssets(), "gfx/lock.png", 2, 1);
        } catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            Debug.e(e);
        }
    }

    /**
     * Builds the shared scenes once. It must run after loadTextures, since the scenes are given
     * this activity and draw from its regions and font.
     */
    public final void initGameObjects() {
        mainMenuScene = new MainMenuScene(this);
        levelSelectScene = new LevelSelectScene(this);
        loadingScene = new LoadingScene(this);
        promoScene = new PromoScene(this);
        pauseScene = new PauseScene(this);
        // The array is only allocated here, so every slot is null until a level scene is stored in
        // it.
        gameScenes = new LevelScene[sceneCount];

        // promoScene is preloaded when Unity initialisation was started or the exit ad is
        // on; the loaded and isLoading checks keep a second load from starting.
        if (unityInitPending) {
            if (promoScene != null && !promoScene.loaded && !promoScene.isLoading()) {
                promoScene.load();
            }
        } else if (showAdOnExit && promoScene != null && !promoScene.loaded && !promoScene.isLoading()) {
            promoScene.load();
        }

        // The banner manager is created after the scenes. houseBannerPending lets a banner request
        // made before this point start now.
        adBannerManager = new AdBannerManager(this);

        if (houseBannerPending) {
            adBannerManager.startBanner();
        }
    }

    final void savePreferences() {
        prefs = getPreferences(MODE_PRIVATE);
        // commit writes synchronously. Each key here has to match the key loadPreferences reads,
        // so renaming one side loses the stored value.
        SharedPreferences.Editor e = prefs.edit();
        e.putBoolean("feedbackShown", feedbackShown);
        e.putBoolean("soundEnabled", soundEnabled);
        e.putInt("alertShowen", rateCountdown);
        e.putBoolean("vibrationEnabled", vibrationEnabled);
        e.putInt("consentMode", consentMode);
        e.putInt("blockLevelUnlocked", blockLevelUnlocked);
        e.putBoolean("firstLaunch", firstLaunch);
        e.commit();
    }


    final void loadPreferences() {
        // Keys that are missing get these defaults: no rating prompt count, sound and vibration
        // on, consent not asked, no levels unlocked and first launch true.
        prefs = getPreferences(MODE_PRIVATE);
        rateCountdown = prefs.getInt("alertShowen", 0);
        feedbackShown = prefs.getBoolean("feedbackShown", false);
        soundEnabled = prefs.getBoolean("soundEnabled", true);
        vibrationEnabled = prefs.getBoolean("vibrationEnabled", true);
        consentMode = prefs.getInt("consentMode", 0);
        blockLevelUnlocked = prefs.getInt("blockLevelUnlocked", 0);
        firstLaunch = prefs.getBoolean("firstLaunch", true);
    }


    /**
     * Shows at most one interstitial per call. A network is used only once its own loaded flag or
     * check passes.
     */
    public final void showInterstitialAd() {
        try {
            if (!paused) {

                // Order of attempts: AdMob interstitial, Unity video, promoScene, AppBrain.
                // Nothing is shown while the activity is paused, and any exception is dropped.
                if (interstitialAd != null && interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Clearing the flag records that the pending interstitial has now been shown.
                    interstitialPending = false;
                } else if (unityAdLoaded && consentMode < 3) {
                    // On API below 19, a loaded Unity ad matches this branch but shows nothing,
                    // and the later fallbacks are not tried.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        try {
                            if (unityAdLoaded) UnityAds.show(activityContext, "video", new UnityAdsShowOptions(), new UnityVideoShowListener(this));
                        } catch (Exception e) {
                            logDebug("Exception e " + e.toString());
                        }
                    }
                } else if (promoScene != null && promoScene.loaded) {
                    promoScene.show();
                } else if (appBrainAd != null && consentMode < 3) {
                    // After the AppBrain ad, promoScene starts loading so it can be the fallback
                    // on a later call.
                    appBrainAd.show(this);
                    if (promoScene != null && !promoScene.loaded && !promoScene.isLoading()) {
                        promoScene.load();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The ad object and listener are created at once. A request is loaded only when consent is
     * known, and otherwise applyInterstitialRequest has to be called after the user chooses.
     */
    public final void createInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(interstitialAdId);
        if (consentMode > 0) applyInterstitialRequest();
        interstitialAd.setAdListener(new AdMobInterstitialListener(this));
    }

    /**
     * The extras build up with the consent mode. Mode 1 sends only the content rating, mode 2 adds
     * "npa" and "rdp", and mode 3 adds the under-age tag on top. Mode 0 builds nothing, so the
     * field keeps any earlier request, and a first call loads nothing.
     */
    public final void applyInterstitialRequest() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", maxAdContentRating);

        if (consentMode == 1) {
            interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();

        } else if (consentMode == 2) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();

        } else if (consentMode == 3) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            extras.putBoolean("tag_for_under_age_of_consent", true);
            interstitialRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();
        }

        if (interstitialAd != null && interstitialRequest != null) interstitialAd.loadAd(interstitialRequest);
    }

    /**
     * If init throws or the API is below 10, appBrainAd stays null, and showInterstitialAd then
     * skips AppBrain.
     */
    public final void initAppBrain() {

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD_MR1) {
                AppBrain.init(this);
                appBrainAd = com.appbrain.InterstitialBuilder.create();
                appBrainAd.setListener(new AppBrainInterstitialListener(this));
            }
        } catch (Exception e) {
        }
    }


    public final void initUnityAds() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Unity is initialised only with consent mode 1 or 2; modes 0 and 3 leave
                // unityInitPending false, so loadUnityBanner tries again on its next call.
                if (consentMode > 0 && consentMode < 3) {
                    // Set before anything that can throw; if initialisation throws, the flag stays
                    // true and loadUnityBanner only queues.
                    unityInitPending = true;
                    // Both consent keys get the same value, true for mode 1 and false for mode 2,
                    // and are committed before initialize so the SDK sees them on start.
                    MetaData gdprMetaData = new MetaData(this);
                    MetaData privacyMetaData = new MetaData(this);

                    if (consentMode == 1) {
                        gdprMetaData.set("gdpr.consent", true);
                        privacyMetaData.set("privacy.consent", true);
                    } else if (consentMode == 2) {
                        gdprMetaData.set("gdpr.consent", false);
                        privacyMetaData.set("privacy.consent", false);
                    }

                    gdprMetaData.commit();
                    privacyMetaData.commit();
                    // The third argument turns test mode off. UnityInitListener receives the
                    // outcome of initialisation.
                    UnityAds.initialize(this.getApplicationContext(), unityGameId, false, new UnityInitListener(this));
                }
            } catch (Exception e) {
                logDebug(" Init exception " + e.toString());
            }
        }
    }


    /**
     * Chooses whether a transition goes through the ad-timed path. For example, with lastAdTime at
     * 10000 and now at 20000, elapsed is 10000, which is below 15000, so showNextScene runs at
     * once.
     */
    final void showAdIfDue() {
        long currentTime = System.currentTimeMillis();
        long elapsed = currentTime - lastAdTime;
        sceneSwitchCount += 1;

        if (sceneSwitchCount > 1 && elapsed >= adIntervalMs) {
            // LoadingSceneThread is given the same timestamp used for the elapsed check.
            new LoadingSceneThread(this, currentTime).start();
        } else {
            showNextScene();
        }
    }


    /**
     * The game branch does not call showBanners, while the options and start branches do. If
     * mEngine is null, nothing changes.
     */
    public final void showNextScene() {
        if (mEngine != null) {
            // nextSceneName picks the scene; any value other than the game or options name
            // falls back to mainMenuScene, recorded as the start scene.
            if (nextSceneName.equals(gameSceneName)) {
                mEngine.setScene(gameScenes[gameSceneIndex]);
                currentSceneName = gameSceneName;
            } else if (nextSceneName.equals(optionsSceneName)) {
                mEngine.setScene(levelSelectScene);
                currentSceneName = optionsSceneName;
                showBanners();
            } else {
                mEngine.setScene(mainMenuScene);
                currentSceneName = startSceneName;
                showBanners();
            }
        }
    }


    /**
     * activityContext must already be set, which onCreateEngineOptions does. As with the
     * interstitial, nothing loads until consentMode is above 0.
     */
    public final void createRewardedAd() {
        rewardedAd = MobileAds.getRewardedVideoAdInstance(activityContext);
        rewardedAd.setRewardedVideoAdListener(new RewardedAdListener(this));
        if (consentMode > 0) applyRewardedRequest();
    }


    /**
     * The request is local, so mode 0 always leaves it null and nothing loads. The extras per mode
     * are the same as in applyInterstitialRequest.
     */
    public final void applyRewardedRequest() {
        AdRequest rewardedRequest = null;
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", maxAdContentRating);

        if (consentMode == 1) {
            rewardedRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();
        } else if (consentMode == 2) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            rewardedRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();
        } else if (consentMode == 3) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            extras.putBoolean("tag_for_under_age_of_consent", true);
            rewardedRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();
        }

        if (rewardedRequest != null && rewardedAd != null && blockLevelUnlocked < blockLevelRequired) {
            rewardedAd.loadAd(rewardedAdUnitId, rewardedRequest);
        }
    }


    /**
     * Asks Unity for the "rewardedVideo" placement. showUnityRewardedVideo acts only after
     * unityRewardReady becomes true.
     */
    public final void loadUnityRewardedVideo() {
        UnityAds.load("rewardedVideo", new UnityRewardedLoadListener(this));
    }


    /**
     * On API below 19, or while unityRewardReady is false, this does nothing. Exceptions from the
     * SDK are dropped.
     */
    public final void showUnityRewardedVideo() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                if (unityRewardReady)
                    UnityAds.show(activityContext, "rewardedVideo", new UnityAdsShowOptions(), new UnityRewardedShowListener(this));
            } catch (Exception e) {
            }
        }
    }


    /**
     * A reward counts as available if either the AdMob rewarded ad has loaded or the Unity
     * rewarded video is ready. Both are checked in that order.
     */
    public final boolean isRewardAvailable() {
        if (rewardedAd != null && rewardedAd.isLoaded()) return true;
        if (unityRewardReady) return true;
        return false;
    }


    @Override
    public void onBackPressed() {
        try {
            // Routing by currentSceneName: game opens the continue scene, options returns to
            // start, start shows an exit ad if promoScene is loaded or else closes, continue
            // resumes the game. Loading and alert-dialog scenes ignore the key. Any exception,
            // such as gameScenes not built yet, is dropped.
            if (currentSceneName.equals(gameSceneName)) {
                // The camera is put back at the origin with its full 800x480 size, and the level's
                // tool is stopped, before the continue scene takes over.
                camera.set(0, 0, screenWidth, screenHeight);
                gameScenes[gameSceneIndex].stopTool();
                pauseScene.showContinueScene();

            } else if (currentSceneName.equals(optionsSceneName)) {
                mEngine.setScene(mainMenuScene);
                currentSceneName = startSceneName;
            } else if (currentSceneName.equals(startSceneName)) {
                if (showAdOnExit && promoScene != null && promoScene.loaded) {
                    hideBanners();
                    promoScene.showOnExit();
                } else {
                    super.onBackPressed();
                }
            } else if (currentSceneName.equals(promoSceneName)) {
                // While the promo scene is current, the back key falls through to the default
                // behaviour, which finishes the activity.
                super.onBackPressed();
            } else if (currentSceneName.equals(continueSceneName)) {
                currentSceneName = gameSceneName;
                mEngine.setScene(gameScenes[gameSceneIndex]);
            }


        } catch (Exception e) {
        }
    }


    @Override
    public synchronized void onResumeGame() {
        // The engine's resume runs only once mEngine exists, so a resume before the engine is
        // created does nothing.
        if (mEngine != null) {
            super.onResumeGame();
        }
    }


    @Override
    public void onPause() {
        // Setting paused first stops showInterstitialAd from showing anything while the activity
        // is in the background.
        paused = true;
        try {
            camera.set(0, 0, screenWidth, screenHeight);
            // This does the same camera reset and tool stop as leaving a level. A
            // NullPointerException from an empty scene slot or a missing camera is dropped.
            gameScenes[gameSceneIndex].stopTool();
        } catch (Exception e) {
        }
        super.onPause();
    }


    @Override
    public void onResume() {
        // Cleared before the superclass resumes, so ads may show again as soon as the game runs.
        paused = false;
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Settings are written last, after the engine and activity have been torn down by
        // super.onDestroy.
        savePreferences();
    }


    /**
     * Returns false when no network is active. Otherwise it reports whether the active network is
     * connected or connecting.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public final void trackEvent(String category, String event) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("content_type", "");
            // Firebase names are lower-cased with spaces turned into underscores. For example,
            // "Level Start" becomes "level_start".
            bundle.putString("value", event.replace(" ", "_").toLowerCase());
            // If analytics is still null, the Firebase event is skipped without error.
            if (analytics != null) analytics.logEvent(category.replace(" ", "_").toLowerCase(), bundle);
        } catch (Exception e) {
        }

        // The Google Analytics hit is in its own try block, so a Firebase failure does not stop
        // it. It uses the raw category and event text, with "Chainsaw" as the event category.
        try {
            MyApplication app = ((MyApplication) getApplication());
            com.google.android.gms.analytics.Tracker tracker = app.getTracker(TrackerName.APP_TRACKER);
            com.google.android.gms.analytics.HitBuilders.EventBuilder gaBuilder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
            gaBuilder.set("&ec", "Chainsaw");
            gaBuilder.set("&ea", category);
            gaBuilder.set("&el", event);
            tracker.send(gaBuilder.build());
        } catch (Exception e) {
        }
    }


    /**
     * Reads a hex byte as a 0 to 1 colour channel. For example, "80" is 128/255, about 0.502, and
     * "FF" is 1.0. Text that is not hex throws NumberFormatException, and values above FF give
     * results above 1.
     */
    public static float hexToFloat(String value) {
        return Integer.parseInt(value, 16) / 255f;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 672491 are handled; they show the banner views and mark the
        // start scene current.
        if (requestCode == 672491) {
            showBanners();
            currentSceneName = startSceneName;
        }
    }

    /**
     * The banner views may only be changed on the UI thread, so the work is posted with
     * runOnUiThread. Callers on the engine thread can then use this method directly.
     */
    public final void hideBanners() {
        try {
            runOnUiThread(new HideBannersRunnable(this));
        } catch (Exception e) {
        }
    }


    public final void showBanners() {
        try {

            runOnUiThread(new ShowBannersRunnable(this));
        } catch (Exception e) {
        }
    }

    /**
     * This posts its work the same way as showBanners, but without a try block around the call.
     */
    public final void showBannersOnMenus() {
        runOnUiThread(new ShowBannersOnMenusRunnable(this));
    }

    /**
     * Creates the AdMob banner hidden. BannerAdListener receives its load events, and showBanners
     * or hideBanners change its visibility later.
     */
    public final void createBannerAdView() {
        try {
            bannerSceneNames.add(startSceneName);
            bannerSceneNames.add(optionsSceneName);
            bannerAdView = new com.google.android.gms.ads.AdView(this);
            bannerAdView.setAdUnitId(bannerAdUnitId);
            bannerAdView.setVisibility(View.INVISIBLE);
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);

            // A request is loaded here only if consent is known. Otherwise applyBannerRequest has
            // to be called once the user chooses.
            if (consentMode > 0) applyBannerRequest();

            bannerAdView.setAdListener(new BannerAdListener(this));

            FrameLayout.LayoutParams adLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            adContainer.addView(bannerAdView, adLayoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * The extras per mode are the same as in applyInterstitialRequest. Mode 0 reuses an earlier
     * bannerRequest if one exists, and on the first call loads nothing.
     */
    public final void applyBannerRequest() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", maxAdContentRating);

        if (consentMode == 1) {
            bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();

        } else if (consentMode == 2) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();

        } else if (consentMode == 3) {
            extras.putString("npa", "1");
            extras.putInt("rdp", 1);
            extras.putBoolean("tag_for_under_age_of_consent", true);
            bannerRequest = new AdRequest.Builder().addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras).build();
        }

        if (bannerAdView != null && bannerRequest != null) bannerAdView.loadAd(bannerRequest);
    }


    /**
     * Works as a three-state gate. If Unity is not started, it queues the banner and starts init.
     * If init is pending, it only queues. Once initialized, it builds a hidden 320x50 banner at
     * top centre and loads it for consent modes 1 and 2.
     */
    public final void loadUnityBanner() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (!unityInitialized && !unityInitPending) {
                unityBannerPending = true;
                initUnityAds();

            } else if (!unityInitialized && unityInitPending) {
                unityBannerPending = true;
            } else if (unityInitialized) {
                try {
                    unityBannerPending = false;
                    unityBannerView = new BannerView(activityContext, "banner", new UnityBannerSize(320, 50));
                    unityBannerView.setVisibility(View.INVISIBLE);
                    unityBannerView.setListener(new UnityBannerListener(this));
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    adContainer.addView(unityBannerView, layoutParams);
                    if (consentMode > 0 && consentMode < 3) unityBannerView.load();

                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Builds the privacy dialog by hand. The status line reads personalized only for mode 1 and
     * non-personalized for any other mode. Withdraw is listed only for mode 1 and Give only for
     * mode 2, so modes 0 and 3 show neither.
     */
    public final void showConsentDialog() {
        ConsentDialog dialog = new ConsentDialog(this);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(dialog.activity.activityContext);
        alertDialogBuilder.setTitle(R.string.information);


        ScrollView scrollView = new ScrollView(dialog.activity.getApplicationContext());
        LinearLayout layout = new LinearLayout(dialog.activity.getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(layout);


        TextView descriptionText = new TextView(dialog.activity.activityContext);
        descriptionText.setText(R.string.description);
        layout.addView(descriptionText);

        TextView statusText = new TextView(dialog.activity.activityContext);
        if (dialog.activity.consentMode == 1) {
            statusText.setText("\n" + dialog.activity.getResources().getString(R.string.ads_status) + ": " + dialog.activity.getResources().getString(R.string.personalized));
        } else {
            statusText.setText("\n" + dialog.activity.getResources().getString(R.string.ads_status) + ": " + dialog.activity.getResources().getString(R.string.non_personalized));
        }
        layout.addView(statusText);

        TextView withdrawConsentText = new TextView(dialog.activity.activityContext);

        // The leading newline spaces each link below the text above it. The underline spans the
        // whole string so it looks like a link.
        SpannableString withdrawConsentContent = new SpannableString("\nWithdraw Consent");
        withdrawConsentContent.setSpan(new UnderlineSpan(), 0, withdrawConsentContent.length(), 0);
        withdrawConsentText.setText(withdrawConsentContent);

        withdrawConsentText.setOnClickListener(new WithdrawConsentClickListener(dialog));
        if (dialog.activity.consentMode == 1) layout.addView(withdrawConsentText);

        TextView giveConsentText = new TextView(dialog.activity.activityContext);

        SpannableString giveConsentContent = new SpannableString("\nGive Consent");
        giveConsentContent.setSpan(new UnderlineSpan(), 0, giveConsentContent.length(), 0);
        giveConsentText.setText(giveConsentContent);

        giveConsentText.setOnClickListener(new GiveConsentClickListener(dialog));
        if (dialog.activity.consentMode == 2) layout.addView(giveConsentText);

        TextView privacyPolicyText = new TextView(dialog.activity.activityContext);

        SpannableString privacyPolicyContent = new SpannableString("\nPrivacy Policy");
        privacyPolicyContent.setSpan(new UnderlineSpan(), 0, privacyPolicyContent.length(), 0);
        privacyPolicyText.setText(privacyPolicyContent);

        privacyPolicyText.setOnClickListener(new PrivacyPolicyClickListener(dialog));
        layout.addView(privacyPolicyText);

        TextView eulaText = new TextView(dialog.activity.activityContext);

        SpannableString eulaContent = new SpannableString("EULA");
        eulaContent.setSpan(new UnderlineSpan(), 0, eulaContent.length(), 0);
        eulaText.setText(eulaContent);

        eulaText.setOnClickListener(new EulaClickListener(dialog));
        layout.addView(eulaText);

        alertDialogBuilder.setView(scrollView);
        // The OK button's listener is given the activity. Banners and the scene name are reset
        // through the dismiss listener below.
        alertDialogBuilder.setPositiveButton("OK", new NoOpClickListener(dialog.activity));

        // setOnDismissListener needs API 17. Only then are the banner views hidden and the scene
        // marked "alertDialogScene", the same text as alertDialogSceneName, which onBackPressed
        // ignores.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            alertDialogBuilder.setOnDismissListener(new DialogDismissListener(dialog.activity));
            dialog.activity.hideBanners();
            dialog.activity.currentSceneName = "alertDialogScene";
        }

        // The dialog is kept on the ConsentDialog instance so its click listeners can reach the
        // open dialog.
        dialog.alertDialog = alertDialogBuilder.create();
        dialog.alertDialog.show();
    }


    /**
     * Restarts the startup flow once a consent choice exists. It starts another
     * DelayedStartThread, refreshes the splash scene if the engine and splash exist, and starts
     * SceneStartThread.
     */
    public final void applyConsent() {
        new DelayedStartThread(this).start();
        if (mEngine != null && splashScene != null) {
            splashScene.refresh();
        }
        new SceneStartThread(this).start();
    }


    public final void saveConsentRecord(String action) {
        try {
            // Stores one text record of the consent wording, the ad providers, the chosen option,
            // and the date and time of the choice under "consentResult". Each new call overwrites
            // the record.
            prefs = getPreferences(MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, hence the +1. The numbers are not zero-padded, so
            // minute 5 is written as 5 and not 05.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            editor.putString("consentResult", "Consent_text: " + getResources().getString(R.string.consent_text) + " " + getResources().getString(R.string.if_you_are_under) + " " + getResources().getString(R.string.if_you_dont_want) + " " + getResources().getString(R.string.you_will_still) + " Ad_providers: Google, Unity, AppBrain Consent_options: I accept / " + getResources().getString(R.string.if_you_are_under) + " / " + getResources().getString(R.string.if_you_dont_want) + " Chosen_option: " + action + " Date_of_choice_dd.mm.yyyy: " + Integer.toString(day) + "." + Integer.toString(month) + "." + Integer.toString(year) + " Time_of_choice: " + Integer.toString(hour) + ":" + Integer.toString(minute) + ":" + Integer.toString(second));
            // commit writes synchronously. Any exception, including a missing string resource, is
            // dropped and nothing is stored.
            editor.commit();
        } catch (Exception e) {
        }
    }


}
