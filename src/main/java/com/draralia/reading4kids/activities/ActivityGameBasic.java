/*
 * Builds the shared AndEngine base for the game's screens: a fixed-portrait engine with sound, a
 * render surface placed inside a FrameLayout with an ad layer, and an empty scene that accepts
 * touches on press. Subclasses set the texture paths and atlas size, then call the base
 * creaBuildableTextures, which loads them into one texture list; the getters then look up regions
 * in that list by key. Resource creation starts with the beforeAll hook and then builds the
 * textures. It never reports completion itself, so each subclass must call
 * onCreateResourcesFinished.
 */
package com.draralia.reading4kids.activities;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.draralia.reading4kids.util.UtilsPackage;
import com.oman.gameutilsanengine.GUtilsBuildableTextureList;
import com.oman.gameutilsanengine.GUtilsDialogManagements;
import com.oman.gameutilsanengine.GUtilsSharedVariables;
import com.oman.gameutilsanengine.ads.GUtilsAdsRemote;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class ActivityGameBasic extends BaseGameActivity {

	protected Camera mCamera;
	protected Scene mGameScene;
	protected GUtilsBuildableTextureList listaBuildable;
	protected float multiplicadorX;
	protected float multiplicadorY;
	protected String[] texturePaths;
	protected UtilsPackage paquete;
	protected GUtilsSharedVariables shared;
	protected int numLevels;
	
	/**
	 * Default atlas size passed to the texture list; setSize changes it, and only calls made
	 * before creaBuildableTextures take effect.
	 */
	protected int widthTexture=512;
	protected int heightTexture=1024;
	
	protected int sizeTexture=50;
		
	protected int banner_position=80;
	
	
	
	@Override
	protected void onSetContentView() {


		// The surface is wrapped in a FrameLayout instead of being set directly, so the ad helper
		// can add its views over the game.
		final FrameLayout frameLayout = new FrameLayout(this);

		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine, this);

		// The surface params are cast to MarginLayoutParams so FrameLayout copies their size and
		// margins.
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) createSurfaceViewLayoutParams());

		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		
		// Reads the ad ids from paquete, which onCreateEngineOptions has already created because
		// AndEngine calls it before onSetContentView.
		GUtilsAdsRemote ads=new GUtilsAdsRemote(getApplicationContext(),getPackageName());
		ads.checkPubli(this, frameLayout, paquete.getIdAd(), paquete.getIdAdInterstitial(), paquete.getBannerSize());
		
		this.setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

	}
	
	protected void setSize(int widthTexture, int heightTexture)
	{
		this.widthTexture=widthTexture;
		this.heightTexture=heightTexture;
	}
		
	@Override
	public EngineOptions onCreateEngineOptions() {

		// paquete and shared are created here because this is the first callback AndEngine
		// invokes, and every later step reads them.
		paquete=new UtilsPackage(this.getApplicationContext());
		shared=new GUtilsSharedVariables(this.getApplicationContext(), paquete.getAppName());
		this.mCamera = new Camera(0, 0, ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT);
		// FillResolutionPolicy stretches the fixed camera size to fill the whole screen, without
		// keeping the aspect ratio.
		final EngineOptions eo = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.mCamera);
		eo.getAudioOptions().setNeedsSound(true);
		
		return eo;

	}

	protected void checkVersiones(){
		// Runs the version and dialog checks at once on a one-thread executor so resource loading
		// is not held up.
		final ScheduledExecutorService executor=Executors.newScheduledThreadPool(1);

		executor.schedule(new Runnable(){
			@Override
			public void run() {

				try{


					GUtilsDialogManagements manejoVersiones=new GUtilsDialogManagements(getApplicationContext(),paquete.getAppName(),ActivityGameBasic.this);
					manejoVersiones.doChecks();
				}catch(Exception e){
				}


			}
		}, 0, TimeUnit.SECONDS);	
		// shutdown still lets the already scheduled task run, and releases the thread after it
		// finishes.
		executor.shutdown();
	}
	protected void loadSounds(){

		

		final ScheduledExecutorService executor=Executors.newScheduledThreadPool(1);
		executor.schedule(new Runnable(){
			@Override
			public void run() {

			}
		}, 0, TimeUnit.SECONDS);	
		executor.shutdown();
	}


	protected void afterAll()
	{
		
	}
	protected void beforeAll()
	{
		
	}
	
	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)throws Exception {

		// The hook runs before any texture is built, so a subclass can prepare its state first.
		beforeAll();
		creaBuildableTextures();
	}

	
	protected void loadScene(){
		
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)	throws Exception {
		
		this.mGameScene = new Scene();
		
		// Touch areas are bound to the press that starts on them, so a drag that leaves a card or
		// button still reaches it.
		this.mGameScene.setTouchAreaBindingOnActionDownEnabled(true);

	}

	@Override
	public void onPopulateScene(Scene pScene,OnPopulateSceneCallback pOnPopulateSceneCallback)throws Exception {

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}


	public Scene getScene()
	{
		return this.mGameScene;
	}
	
	protected void creaBuildableTextures(){
		
		
		this.listaBuildable=new GUtilsBuildableTextureList();
		// Uses texturePaths and the atlas size as they stand now, so subclasses must assign both
		// before calling this.
		this.listaBuildable.addTexture(this,this.texturePaths,this.widthTexture,this.heightTexture);
		
	}

	public GUtilsBuildableTextureList getTextureList(){
		return this.listaBuildable;
	}
	public TextureRegion getTexture(String key)
	{
		return this.listaBuildable.getTexture(key);
	}
	public TiledTextureRegion getTiledTexture(String key)
	{
		return this.listaBuildable.getTiledTexture(key);
	}
		
	public final void doDetach(final Sprite sp){
		// Detaching runs on the update thread so the scene's child list is not changed while the
		// engine walks it.
		this.runOnUpdateThread(new Runnable() {
		    @Override
		    public void run() {
		    	mGameScene.detachChild(sp);
		    }
		});
	}

	public UtilsPackage getPaquete() {
		return paquete;
	}

	public GUtilsSharedVariables getShared() {
		return shared;
	}
	
	
	
	
}
