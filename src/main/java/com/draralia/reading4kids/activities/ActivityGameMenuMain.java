/*
 * Builds the main menu screen: a scrolling background, a centered logo and artwork, and the menu
 * options, all taken from one texture list plus a separate background texture. Resources are
 * created first and the scene attaches them afterwards; the option animations restart each time
 * the game resumes. The version checks are started while resources load.
 */
package com.draralia.reading4kids.activities;

import android.graphics.Color;

import com.draralia.reading4kids.constants.ConstantsGeneric;
import com.draralia.reading4kids.resources.menu.ResourceMenuOpcionesMenu;
import com.oman.gameutilsanengine.GUtilsGraphicsSpriteAndEngine;
import com.oman.gameutilsanengine.GUtilsGraphicsTrueType;

import org.andengine.entity.scene.background.AutoParallaxBackground;
import org.andengine.entity.scene.background.ParallaxBackground;

public class ActivityGameMenuMain extends ActivityGameBasic{
	
	private GUtilsGraphicsSpriteAndEngine logo;
	private GUtilsGraphicsTrueType fuente;
	private GUtilsGraphicsSpriteAndEngine tapiz;
	private ResourceMenuOpcionesMenu opcionesMenu;
	private AutoParallaxBackground background;

	
		

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)throws Exception {
		
		// Builds the texture list first, because the "fondo_1", "logo" and "tapiz" lookups below
		// depend on it.
		super.onCreateResources(pOnCreateResourcesCallback);

		this.fuente=new GUtilsGraphicsTrueType(this,ConstantsGeneric.FONT_MENU,ConstantsGeneric.SIZE_FONT_BOTONES,Color.rgb(255, 242, 226));
		
		this.background = new AutoParallaxBackground(0, 0, 0, 6);
		this.background.attachParallaxEntity(new ParallaxBackground.ParallaxEntity(3.0f, new GUtilsGraphicsSpriteAndEngine(this, this.getTexture("fondo_1")))); 

		this.opcionesMenu=new ResourceMenuOpcionesMenu(this);
		
		this.logo=new GUtilsGraphicsSpriteAndEngine(this,this.listaBuildable.getTexture("logo"));
		// Centers the logo on x 240, 20 pixels from the top; the artwork below is centered on
		// (240, 400).
		this.logo.setPosition(240-this.logo.getWidth()/2, 20);
		
		this.tapiz=new GUtilsGraphicsSpriteAndEngine(this,this.listaBuildable.getTexture("tapiz"));
		this.tapiz.setPosition(240-this.tapiz.getWidth()/2, 400-this.tapiz.getHeight()/2);
		// Starts the version and dialog checks in the background before the scene exists.
		this.checkVersiones();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
			throws Exception {
		
		super.onCreateScene(pOnCreateSceneCallback);

		this.mGameScene.attachChild(this.tapiz);
		this.mGameScene.attachChild(this.logo);
		
		
		this.opcionesMenu.doAttachs();
		

		this.mGameScene.setBackground(this.background); 
		
		
		this.mGameScene.sortChildren();
		
		pOnCreateSceneCallback.onCreateSceneFinished(this.mGameScene);
	}
	

	

	@Override
	protected void creaBuildableTextures(){

		this.setSize(1024,1024);
		this.texturePaths=new String[]{"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"flecha_menu.png",
				"grf/menu"+ConstantsGeneric.getRuta(this.getPaquete())+"tapiz.png",
				"grf/menu/logo.png"};
		
		super.creaBuildableTextures();
		// The background is a JPEG on its own 512x1024 texture, added after the base call has
		// built the list from the three menu images.
		this.listaBuildable.addTexture(this,new String[]{"grf/game"+ConstantsGeneric.getRuta(this.getPaquete())+"fondo_1.jpg"},512,1024);
		
	}

	public GUtilsGraphicsTrueType getFont() {
		return fuente;
	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		
		// Restarts the option animations on every resume, not only the first time the screen is
		// shown.
		this.opcionesMenu.startAnimations();
		
	}
	
	
}
