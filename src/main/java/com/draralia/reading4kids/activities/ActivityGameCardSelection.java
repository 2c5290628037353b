/*
 * Drives the category picker: a horizontal row of cards hung from a zero-length guide line, with
 * an extra final "soon" card after the real ones. The number of cards is read while the textures
 * are built, and resource creation relies on that count. Arrow moves slide the guide line so that
 * the selected card stands at x 140, fade the selected card in and the others out, and save the
 * index under "actual". Choosing a card plays a bounce and then starts the playing activity with
 * the card, the language and the level. The moviendo flag lets only one slide run at a time.
 */
package com.draralia.reading4kids.activities;

import android.content.Intent;
import android.graphics.Color;
import android.opengl.GLES20;

import com.draralia.reading4kids.R;
import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.draralia.reading4kids.constants.ConstantsLevels;
import com.draralia.reading4kids.graphics.GraphicsStart;
import com.draralia.reading4kids.resources.ResourceSounds;
import com.draralia.reading4kids.resources.menu.GraphicMenuCard;
import com.draralia.reading4kids.resources.menu.ResourceMenuBanderas;
import com.draralia.reading4kids.resources.menu.ResourceMenuFlechasLevel;
import com.draralia.reading4kids.util.UtilsCards;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;
import org.andengine.entity.text.Text;
import org.andengine.util.modifier.ease.EaseBackInOut;

public class ActivityGameCardSelection extends ActivityGameBasic {

	/**
	 * Index i of cuadrados and cards belongs to the same card; both lists hold totalCards + 1
	 * entries, and the last entry is the "soon" card.
	 */
	private ArrayList<GUtilsGraphicsSpriteAndEngine> cuadrados;
	private ArrayList<Entity> cards;
	private GraphicsStart botonStartEasy;
	private GraphicsStart botonStartMedium;
	private GraphicsStart botonStartHard;
	private ResourceMenuFlechasLevel flechas;
	private ResourceMenuBanderas banderas;
	private Line lineaGuia;
	private int actual=0;
	private ResourceSounds sonidos;
	private String lang = "en";
	private boolean moviendo = false;
	private GUtilsGraphicsTrueType fuente;
	/**
	 * Set in creaBuildableTextures, which the base onCreateResources calls before this class uses
	 * it.
	 */
	private int totalCards;

	private AutoParallaxBackground background;

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)throws Exception {
		// Must run first: it builds the textures and sets totalCards, which the loops below depend
		// on.
		super.onCreateResources(pOnCreateResourcesCallback);
		if (this.shared.getVariable("lang")!=null &&
				!this.shared.getVariable("lang").equals(""))
		{
			this.lang=this.shared.getVariable("lang");
		}
		this.actual=shared.getVariableInt("actual");
		
		this.fuente=new GUtilsGraphicsTrueType(this,ConstantsGeneric.FONT_MENU,ConstantsGeneric.SIZE_FONT_BOTON_START,Color.rgb(255, 255, 255));
		
		this.cuadrados=new ArrayList<GUtilsGraphicsSpriteAndEngine>(this.totalCards);
		this.cards=new ArrayList<Entity>(this.totalCards);

		this.sonidos=new ResourceSounds(this);
		// A zero-length line at (140, 240) used only as the parent of the row, so moving it moves
		// every card together.
		lineaGuia=new Line(120+20,0+120+120,120+20,0+120+120,1.0f,this.getVertexBufferObjectManager());
		float desfase=0;
		// Frames are placed side by side with a 20-pixel gap; with a 200-wide frame, card i sits
		// at x = i*220.
		for (int i=0;i<this.totalCards;i++)
		{
			GraphicMenuCard cuadrado = new GraphicMenuCard(this,i);
			cuadrado.setPosition(desfase, 0);
			desfase+=cuadrado.getWidth()+20;
			GUtilsGraphicsSpriteAndEngine card=new GUtilsGraphicsSpriteAndEngine(this, this.listaBuildable.getTexture("categories_"+i));
			// Centers the category image inside its frame, in the frame's own coordinates.
			card.setPosition(cuadrado.getWidth()/2-card.getWidth()/2,cuadrado.getHeight()/2-card.getHeight()/2);
			card.setAlpha(ConstantsGeneric.ALPHA_CARDS);
			cuadrado.setAlpha(ConstantsGeneric.ALPHA_CARDS);
			card.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
			this.cards.add(card);
			this.cuadrados.add(cuadrado);
		}		
		
		// The "soon" frame takes index totalCards and shows text instead of an image. loadCard
		// ignores this index, and no touch area is registered for it.
		GraphicMenuCard cuadrado = new GraphicMenuCard(this,this.totalCards);
		cuadrado.setAlpha(ConstantsGeneric.ALPHA_CARDS);
		cuadrado.setPosition(desfase, 0);
		desfase+=cuadrado.getWidth()+20;
		Text card=new Text(0,0,this.getFont().getFont(),this.getString(R.string.soon),this.getVertexBufferObjectManager());
		card.setPosition(cuadrado.getWidth()/2-card.getWidth()/2,cuadrado.getHeight()/2-card.getHeight()/2);
		card.setAlpha(ConstantsGeneric.ALPHA_CARDS);
		card.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.cards.add(card);
		this.cuadrados.add(cuadrado);

		
		this.banderas=new ResourceMenuBanderas(this,lang);
		
		this.botonStartEasy=new GraphicsStart(this,ConstantsLevels.EASY);
		this.botonStartMedium=new GraphicsStart(this,ConstantsLevels.MEDIUM);
		this.botonStartHard=new GraphicsStart(this,ConstantsLevels.HARD);

		this.flechas=new ResourceMenuFlechasLevel(this);
		
		
		this.background = new AutoParallaxBackground(0, 0, 0, 6);
		this.background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3.0f,new GUtilsGraphicsSpriteAndEngine(this, this.getTexture("fondo_0"))));
		
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}
	
	
	

	/**
	 * Acts only when card is below totalCards. The bounce and the extras always use actual, so the
	 * card shown as selected is the one that opens.
	 */
	public void loadCard(int card,final ConstantsLevels nivel)
	{
		if (card<this.totalCards)
		{
			sonidos.play("slide_1");
			// Scales up to 1.4 and back to the card's current scale, over 0.2 s each.
			ScaleModifier ampliar=new ScaleModifier(0.2f,this.cards.get(this.actual).getScaleX(),1.4f);
			ScaleModifier reducir=new ScaleModifier(0.2f,1.4f,this.cards.get(this.actual).getScaleX());
			
			this.cuadrados.get(this.actual).registerEntityModifier(new SequenceEntityModifier(ampliar,reducir){
		        @Override
	            protected void onModifierFinished(IEntity pItem) {
                    super.onModifierFinished(pItem);
                    // The activity is named by a string built from the package name, and NEW_TASK
                    // is needed because it is started from the application context rather than
                    // from this activity.
                    Intent myIntent = new Intent();
    				myIntent.setClassName(getApplicationContext().getPackageName(),
    						getApplicationContext().getPackageName()+
    						".activities.ActivityGamePlaying");
    				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    				myIntent.putExtra("card", ActivityGameCardSelection.this.actual);
    				myIntent.putExtra("lang", ActivityGameCardSelection.this.lang);
    				myIntent.putExtra("nivel", nivel);
    				getApplicationContext().startActivity(myIntent);
    				finish();
	            }
			});
		}
	}
	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)	throws Exception {
		
		super.onCreateScene(pOnCreateSceneCallback);
		
		this.mGameScene.attachChild(this.lineaGuia);
		this.loadSounds();
		// Each image is attached to its frame and each frame to the guide line, so the row's
		// layout follows the offsets set in onCreateResources.
		for (int i=0;i<this.cards.size();i++)
		{
			this.cuadrados.get(i).attachChild(this.cards.get(i));
			this.lineaGuia.attachChild(this.cuadrados.get(i));
			
		}

		this.banderas.doAttachs();
		
		
		this.flechas.doAttachs();
		
		
		// Only the real cards get touch areas; the "soon" frame at index totalCards never receives
		// touches.
		for (int i=0;i<this.totalCards;i++)
		{
			this.getScene().registerTouchArea(this.cuadrados.get(i));
		}
		this.botonStartEasy.doAttachs();
		this.botonStartMedium.doAttachs();
		this.botonStartHard.doAttachs();

		this.mGameScene.setBackground(this.background); 

		this.mGameScene.sortChildren();
		
		pOnCreateSceneCallback.onCreateSceneFinished(this.mGameScene);
		
		

	}
	

	/**
	 * Moves the selection one step right or left. The index is saved even when the edge blocks the
	 * move, and the fades below run on every call made while no slide is running.
	 */
	public void mover(boolean right)
	{
		
		if (!moviendo)
		{
			moviendo=true;
			boolean puedoMover=false;
			// One step is the frame width plus the 20-pixel gap, the same spacing used when the
			// row was laid out.
			float despl=this.cuadrados.get(0).getWidth()+20;
			
			// Moving right can reach the "soon" card, because the bound is cuadrados.size() and
			// not totalCards.
			if (right && this.actual+1<this.cuadrados.size())
			{
				despl*=-1;
				this.actual++;
				puedoMover=true;
			}else if (!right && this.actual>0)
			{
				this.actual--;
				puedoMover=true;
			}else
			{
				this.moviendo=false;
			}
			this.shared.setVariableInt("actual", actual);
			if (puedoMover){
				
				// Drops any slide still running, such as the initial one from onGameCreated, so
				// two moves do not stack. The row ends where the selected card stands at 140, not one
				// step from wherever the dropped slide left it.
				this.lineaGuia.clearEntityModifiers();
				// Aims at an absolute target instead of a relative one: with a 220 step and actual
				// 2, the line goes to 140 - 440 = -300, which brings card 2 to x 140.
				MoveModifier mover=new MoveModifier(0.5f,lineaGuia.getX1(),120+20-this.actual*Math.abs(despl),lineaGuia.getY1(),lineaGuia.getY1(),EaseBackInOut.getInstance())
				{
					@Override
					protected void onModifierFinished(IEntity pItem) {
						super.onModifierFinished(pItem);
						ActivityGameCardSelection.this.moviendo=false;
					}
				};
				this.lineaGuia.registerEntityModifier(mover);
			}
			// The selected card goes to full opacity and all others to ALPHA_CARDS, each starting
			// from its current alpha.
			for (int i=0;i<this.cuadrados.size();i++)
			{
				float valpha=ConstantsGeneric.ALPHA_CARDS;
				if (i==this.actual)
				{
					valpha=1;
				}
				AlphaModifier alpha=new AlphaModifier(0.5f,cuadrados.get(i).getAlpha(),valpha);
				cuadrados.get(i).registerEntityModifier(alpha);
				// A modifier runs one entity; shared, it would run twice as fast and leave one short of its end.
				cards.get(i).registerEntityModifier(new AlphaModifier(0.5f,cards.get(i).getAlpha(),valpha));
			}	
		}
		
		
	}
	
	
	@Override
	protected void loadSounds(){

		// Loads the sounds off the main thread; the last two calls also pass a volume (1.0 and
		// 0.6).
		final ScheduledExecutorService executor=Executors.newScheduledThreadPool(1);
		executor.schedule(new Runnable(){
			@Override
			public void run() {

				try{
					sonidos.load("good","mp3");
					sonidos.load("levelup","mp3");
					sonidos.load("slide_1","ogg",1.0f);
					sonidos.load("slide_fase","ogg",0.6f);
				}catch(Exception e){

				}
			}
		}, 0, TimeUnit.SECONDS);	
		executor.shutdown();
	}
	
	@Override
	protected void creaBuildableTextures(){
		// The card count comes from UtilsCards and is needed before the texture paths and the
		// per-card loop below.
		UtilsCards utilCards=new UtilsCards();
		this.totalCards=utilCards.getNumCards(this);
		setSize(1024,1024);
		this.texturePaths=new String[]{"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"cuadrado.png",
				"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"flecha.png",
				"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"banderas/spanish.png",
				"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"banderas/english.png",
				"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"boton.png",
				"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"start.png"};
		// The base call turns texturePaths into the texture list; the background and the category
		// images are then added as separate 512x1024 and 256x256 textures.
		super.creaBuildableTextures();
		this.listaBuildable.addTexture(this,new String[]{"grf/game"+ConstantsGeneric.getRuta(this.getPaquete())+"fondo_0.jpg"},512,1024);
		for (int i=0;i<this.totalCards;i++)
		{
			// The key given to getTexture in onCreateResources is "categories_" + i, matching each
			// file name.
			this.listaBuildable.addTexture(this,new String[]{"grf/menu/categories/categories_"+i+".jpg"},256,256);
		}
		
	}
	
	@Override
	public void onGameCreated() {
		super.onGameCreated();
		// Restores the saved selection with a slide whose length grows with the index: for actual
		// 3 it lasts 0.7 s and moves the row by 3 steps.
		float desplX=-1*this.actual*(this.cuadrados.get(0).getWidth()+20);
		float x=lineaGuia.getX1();
		float y=lineaGuia.getY1();
		float time=0.2f*this.actual+0.1f;
		lineaGuia.registerEntityModifier(new MoveModifier(time,x,x+desplX,y,y,EaseBackInOut.getInstance()));
		// Both fades start from the frame's alpha, and both image and frame reach full opacity.
		cards.get(this.actual).registerEntityModifier(new AlphaModifier(time, cuadrados.get(this.actual).getAlpha(),1));
		cuadrados.get(this.actual).registerEntityModifier(new AlphaModifier(time, cuadrados.get(this.actual).getAlpha(),1));
	}
	

	
	public ArrayList<Entity> getCards() {
		return cards;
	}
	public int getActual() {
		return actual;
	}
	/**
	 * Saves the language in shared storage, so onCreateResources picks it up on the next launch.
	 */
	public void setLang(String lang) {
		this.shared.setVariable("lang", lang);
		this.lang = lang;
	}
	public ResourceMenuBanderas getBanderas() {
		return banderas;
	}

	public GUtilsGraphicsTrueType getFont() {
		return fuente;
	}

	public ResourceSounds getSounds() {
		return sonidos;
	}

	
	
}
