/*
 * Runs the spelling game screen. It reads the card set, language and level from the launching
 * intent, then builds textures, fonts, sounds, a background and a dimming overlay. It attaches
 * cards, flying letters, icons, an eraser and a feedback bar to the scene. Touched letters go
 * through addLetra, which appends them to cadenaTocada and letrasTocadas and checks the result
 * against the current card's string. borraLetra and borraLetras pop them back off the end.
 * showNext clears them, may show an interstitial ad and advances the cards.
 */
package com.draralia.reading4kids.activities;

import android.graphics.Color;
import android.opengl.GLES20;
import android.os.Looper;
import android.util.Log;

import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.draralia.reading4kids.constants.ConstantsLevels;
import com.draralia.reading4kids.graphics.GraphicBorrador;
import com.draralia.reading4kids.graphics.GraphicLetra;
import com.draralia.reading4kids.resources.ResourceBarra;
import com.draralia.reading4kids.resources.ResourceCards;
import com.draralia.reading4kids.resources.ResourceIconos;
import com.draralia.reading4kids.resources.ResourceLetras;
import com.draralia.reading4kids.resources.ResourceSounds;
import com.draralia.reading4kids.util.UtilsCards;
import com.draralia.reading4kids.util.UtilsPackage;
import com.draralia.reading4kids.util.UtilsUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;
import com.oman.gameutilsanengine.GUtilsSharedVariables;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.IGameInterface;

/**
 * Clase principal del juego
 *
 */
public class ActivityGamePlaying extends ActivityGameBasic implements
		IOnSceneTouchListener {

	/**
	 * The 26 lowercase letters; each is handed to ResourceLetras and gets its own 64x64 texture in
	 * creaBuildableTextures.
	 */
	private String[] s_letras = { "a", "b", "c", "d", "e", "f", "g", "h", "i",
			"j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v",
			"w", "x", "y", "z" };
	private ResourceCards cards;

	private GUtilsGraphicsTrueType fuentePuntos;

	private AutoParallaxBackground background;

	/**
	 * Card set index from the "card" extra, passed to loadDataCards together with lang.
	 */
	private int fase = 0;

	private UtilsCards utilCards;

	//SOUNDS
	private ResourceSounds sonidos;

	private GraphicBorrador borrador;
	private ResourceLetras letras;

	private Rectangle rect;

	private GUtilsGraphicsTrueType fuenteTeclado;

	//letra por la que vamos
	private int letraActual=0;
	
	//una cadena con lo que hemos tocado
	private String cadenaTocada="";

	//barra inferior de feedback
	private ResourceBarra barra;

	//iconos: altavoz, anterior y siguiente
	private ResourceIconos iconos;

	/**
	 * Touched letter graphics in touch order; addLetra appends and borraLetra removes index
	 * letraActual after decrementing it, so the list size stays equal to letraActual.
	 */
	private ArrayList<GraphicLetra> letrasTocadas;
	
	private AdRequest adRequest;
	private InterstitialAd interstitial;
	
	
	private ConstantsLevels nivel;
	
	private String lang;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		paquete = new UtilsPackage(getApplicationContext());

		// The interstitial is requested during engine setup so it has time to load before showNext
		// asks for it.
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId(paquete.getIdAdInterstitial());

		// Carga un anuncio intersticial.
		adRequest = new AdRequest.Builder()				
				.build();
		interstitial.loadAd(adRequest);
				
		shared = new GUtilsSharedVariables(getApplicationContext(),paquete.getAppName());
		
		// The intent extras must be non-null and carry "card", "lang" and "nivel"; "nivel" is
		// cast, so it must have been stored as a ConstantsLevels value.
		fase = this.getIntent().getExtras().getInt("card");
		lang = this.getIntent().getExtras().getString("lang");
		
		nivel = (ConstantsLevels)this.getIntent().getExtras().get("nivel");
		
		mCamera = new Camera(0, 0, ConstantsGeneric.CAMERA_WIDTH,
				ConstantsGeneric.CAMERA_HEIGHT);
		// Fullscreen, fixed portrait, and FillResolutionPolicy stretches the 480x800 camera to
		// fill the device screen.
		final EngineOptions engineOptions = new EngineOptions(
				true,
				ScreenOrientation.PORTRAIT_FIXED,
				new FillResolutionPolicy(), mCamera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void loadSounds() {
		// A one-thread scheduler with zero delay loads sounds off the calling thread; shutdown
		// right after scheduling still lets the queued task run, then the thread ends.
		ScheduledExecutorService executor = Executors
				.newScheduledThreadPool(1);
		executor.schedule(new Runnable() {
			@Override
			public void run() {
				try {
					//cargo todas las letras del idioma como sonido
					for (int i = 0; i < cards.getCadenasTextos().length; i++) {
						sonidos.load(lang, "mp3", UtilsUtils
								.getLetraSucia(cards.getCadenasTextos()[i]));
					}
					
					//cargo los sonidos generales
					sonidos.load("good", "mp3");
					sonidos.load("levelup", "mp3");
					sonidos.load("slide_1", "ogg",1);
					sonidos.load("slide_fase", "ogg",0.6f);

					// The current card is played only after its sounds have been loaded.
					cards.playActual();
				} catch (Exception e) {
				}
			}
		}, 0, TimeUnit.SECONDS);
		executor.shutdown();
	}

	@Override
	public void onCreateResources(IGameInterface.OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws Exception {
		super.onCreateResources(pOnCreateResourcesCallback);

		fuenteTeclado = new GUtilsGraphicsTrueType(this,
				ConstantsGeneric.FONT_TECLADO, ConstantsGeneric.SIZE_FONT_TECLADO,
				Color.rgb(77, 77, 77), 1024, 256);

		letras = new ResourceLetras(this, s_letras);

		letrasTocadas = new ArrayList<GraphicLetra>( 5);

		cards = new ResourceCards(this,nivel);
		
		fuentePuntos = new GUtilsGraphicsTrueType(this,
				ConstantsGeneric.FONT_MENU,
				ConstantsGeneric.SIZE_FONT_HI,
				Color.rgb(0, 0, 0), 512, 128);

		// el fondo lo preparo para que se mueva el tercero mas despacio
		background = new AutoParallaxBackground(0, 0, 0, 6);
		background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3, new GUtilsGraphicsSpriteAndEngine(this,
				getTexture("fondo_1"))));

		borrador = new GraphicBorrador(this);

		sonidos = new ResourceSounds(this);

		barra = new ResourceBarra(this);

		// A full-screen grey overlay at 80% alpha with alpha blending; it starts hidden and is
		// exposed through getRectangle.
		rect = new Rectangle(0, 0, ConstantsGeneric.CAMERA_WIDTH, ConstantsGeneric.CAMERA_HEIGHT,
				this.getVertexBufferObjectManager());
		rect.setColor(0.5f, 0.5f, 0.5f);
		rect.setBlendFunction(GLES20.GL_SRC_ALPHA,
				GLES20.GL_ONE_MINUS_SRC_ALPHA);
		rect.setVisible(false);
		rect.setAlpha(0.8f);

		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		super.onCreateScene(pOnCreateSceneCallback);

		// Cards are attached before loadSounds starts, because the loader thread reads cards and
		// sonidos, both created in onCreateResources.
		cards.doAttachs();
		
		loadSounds();

		//vuela por por toda la pantalla
		letras.doAttachs();

		iconos = new ResourceIconos(this);
		iconos.doAttachs();

		// The eraser is registered as a touch area so it receives its own touches, separate from
		// the scene listener set below.
		mGameScene.registerTouchArea(borrador);
		mGameScene.attachChild(borrador);
		mGameScene.setBackground(background);
		mGameScene.attachChild(rect);

		barra.doAttachs();

		// Children are added in mixed order, so sortChildren reorders them by z-index before the
		// scene is handed back.
		mGameScene.sortChildren();
		mGameScene.setOnSceneTouchListener(this);

		pOnCreateSceneCallback.onCreateSceneFinished(mGameScene);
	}

	@Override
	protected void creaBuildableTextures() {
		setSize(1024, 1024);

		texturePaths = new String[] { "grf/game/fondo_1.jpg",
				"grf/game/borrador.png", "grf/game/barra.png",
				"grf/game/opcion.png", "grf/game/speaker.png",
				"grf/game/back.png", "grf/game/next.png" };
		
		utilCards = new UtilsCards();
		utilCards.loadDataCards(this, fase, lang);

		String[] rutasCards = utilCards.getRutasCards();

		// The card and letter textures are added to listaBuildable only after the super call.
		super.creaBuildableTextures();

		
		for (int i = 0; i < rutasCards.length; i++) {
			listaBuildable.addTexture(this, new String[] { rutasCards[i] }, 256, 256);
		}
		// el de las letras
		for (int i = 0; i < s_letras.length; i++) {
			// For example "a" gives grf/game/letras/letra_a.png at 64x64.
			listaBuildable.addTexture(this, new String[] { "grf/game/letras/letra_"
					+ s_letras[i] + ".png" }, 64, 64);
		}
		
	}

	public UtilsCards getUtilCards() {
		return utilCards;
	}

	@Override
	protected void onCreateGame() {
		super.onCreateGame();
		
	}

	public void addLetra(String s_letra, float xOrig, float yOrig) {
		letraActual++;
		GraphicLetra letra = new GraphicLetra(this, UtilsUtils.getLetraSucia(s_letra), xOrig,
				yOrig);
		mGameScene.attachChild(letra);
		cadenaTocada += s_letra;
		letrasTocadas.add(letra);

		boolean muestraBarra=false;
		
		//si está correcto muestro el encuadre de la barrita buena!
		if(this.cards.getCadenaActual().equals(cadenaTocada))
			muestraBarra=true;
				
		// The letter is sent to slot cadenaTocada.length(), which is 1-based because the append
		// has already happened.
		letra.mueve(cadenaTocada.length(),muestraBarra);
	}

	public void showInterstitial() {
		// Ads must be shown on the UI thread, so calls from any other thread are posted with
		// runOnUiThread.
		if (Looper.myLooper() != Looper.getMainLooper()) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					doShowInterstitial();
				}
			});
		} else {
			doShowInterstitial();
		}
	}
	
	private void doShowInterstitial(){
		// If the ad has not finished loading, nothing is shown and the call only logs.
		if (interstitial.isLoaded() ) {
			Log.d("ADS","Muestro interstitial");
			interstitial.show();
		} else {
			Log.d("ADS","No muestro interstitial porque todavia no ha cargado");
		}
	}
	
	/**
	 * The letters are cleared before the cards move, so no touched letters carry over to the next
	 * card.
	 */
	public void showNext() {
		this.showInterstitial();
		borraLetras();
		cards.moveCards(true);
	}
	
	public void borraLetras() {
		//si está correcto la borro en orden normal para que salga el recuadro de la barra inferior
		for (int i = letrasTocadas.size()-1, ultima = i; i>=0; i--) {
			this.borraLetra(i==ultima);
		}
	}
	
	public void borraLetra(boolean fin) {
		// Guards against underflow; with no touched letters the call does nothing.
		if (letraActual > 0) {
			letraActual--;
			GraphicLetra letra = this.letrasTocadas.remove(letraActual);
			letra.mata(fin);
			
			// Trims one character to match the one letter removed, keeping cadenaTocada aligned
			// with letrasTocadas.
			cadenaTocada = cadenaTocada.substring(0, cadenaTocada.length() - 1);
			
			
		}
	}

	// ---------------------------------------------
	// EVENTOS TOQUE DE LA PANTALLA
	// ---------------------------------------------

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		
		// Both branches are empty; returning true marks every scene touch as handled.
		if (pSceneTouchEvent.isActionUp()) {
			
		}else if (pSceneTouchEvent.isActionDown()) {
			
		}						

		return true;
	}


	public ResourceCards getCards() {
		return cards;
	}

	public GUtilsGraphicsTrueType getFuentePuntos() {
		return fuentePuntos;
	}

	public ResourceSounds getSounds() {
		return sonidos;
	}

	public String getCadenaTocada() {
		return cadenaTocada;
	}

	public ResourceLetras getResourceLetras() {
		return letras;
	}

	public Rectangle getRectangle() {
		return rect;
	}

	public ResourceBarra getBarra() {
		return barra;
	}

	public GUtilsGraphicsTrueType getFuenteTeclado() {
		return fuenteTeclado;
	}

}
