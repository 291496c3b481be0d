/*
 * Draws texture regions through a shared SpriteBatch in a virtual coordinate space. Every method
 * multiplies x and width by the parent's xScaleAds, multiplies y and height by its yScaleAds, and
 * lifts y by bannerSize so the drawing sits above the banner. The alpha variants change the batch
 * colour's alpha for one draw and then set it to 1.
 */
package com.soldeto.floors2013;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;

public class NewCamera {

	public SpriteBatch sp;
	TextureRegion blackie = null;
	Maxish parent;
	/**
	 * Starts at 100, but the constructor copies the parent's bannerSize, and fixBannerSize can
	 * change it later.
	 */
	int bannerSize = 100;
	
	NewCamera(SpriteBatch sp, Maxish parent){
		this.sp = sp;
		this.parent = parent;
		this.bannerSize = parent.bannerSize;
	}
	
	// draw scaled to android resolution and bannerposition
	public void drawScaled(TextureRegion tex, float x, float y, float w, float h){
		sp.draw(tex, x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, w*parent.xScaleAds, h*parent.yScaleAds);
	}
	
	public void drawScaledAlpha(TextureRegion tex, float x, float y, float w, float h, float percent){
		// This mutates the batch's own colour object; percent 50 gives alpha 0.5, and alpha is
		// then reset to 1, not to its earlier value.
		Color color = sp.getColor();
		color.a = percent/100;
		sp.setColor(color);
		
		sp.draw(tex, x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, w*parent.xScaleAds, h*parent.yScaleAds);

		color.a = 1;
		sp.setColor(color);
	}
	
	public void drawNonScaled(TextureRegion tex, float x, float y, float w, float h){
		sp.draw(tex, x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, w*parent.xScaleAds, h*parent.yScaleAds);	
	}

	public void drawNonScaledAlpha(TextureRegion tex, float x, float y, float w, float h, float percent){
		Color color = sp.getColor();
		color.a = percent/100;
		sp.setColor(color);
		
		sp.draw(tex, x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, w*parent.xScaleAds, h*parent.yScaleAds);	

		color.a = 1;
		sp.setColor(color);
	}
	
	public void drawNonScaledAlpha(Texture svart, int x, int y, int w, int h,
			int percent) {
		// The region is built from the first texture passed, and every later call reuses it,
		// whatever texture that call passes.
		if (blackie == null) blackie = new TextureRegion(svart);
		Color color = sp.getColor();
		// Dividing by 100f keeps the fraction: with int percent 50, 50/100 would be 0.
		color.a = percent/100f;
		sp.setColor(color);
		
		sp.draw(blackie, x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, w*parent.xScaleAds, h*parent.yScaleAds);	

		color.a = 1;
		sp.setColor(color);
		
	}
	
	public void fixBannerSize(int size){
		bannerSize = size;
	}

	public void drawRotatedx0y0x1y1(TextureRegion myTex, float x, float y , float x1, float y1, float size) {
		// Length is 1.2 times the distance between the points. For (0,0) to (3,4) that is 6, and
		// atan2 gives about 53 degrees, which is negated here and negated back in the draw call.
		float l = (float) (1.2f * Math.sqrt((Math.pow(x-x1, 2)+ Math.pow(y-y1, 2))));
		float angle = -MathUtils.atan2(y1-y, x1-x) * MathUtils.radiansToDegrees;
		System.out.println(angle);
		sp.draw(myTex, ((x1-x)/2+x)*parent.xScaleAds, y*parent.yScaleAds + bannerSize, size *parent.xScaleAds/2 , l * parent.yScaleAds/2, size * parent.xScaleAds , l *parent.yScaleAds , 1, 1, -angle);	
	}
	
	public void drawScaledRotated(TextureRegion myTex, float x, float y, float w, float h, int degree) {
		sp.draw(myTex, x*parent.xScaleAds, y*parent.yScaleAds + bannerSize, parent.xScaleAds*w/2 , parent.yScaleAds*h/2, w * parent.xScaleAds , h *parent.yScaleAds , 1, 1, -degree);
	}
}
