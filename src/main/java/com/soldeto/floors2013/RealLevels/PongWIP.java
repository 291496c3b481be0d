/*
 * A pong game on the "Level 40.png" background with one ball and four bats. The player moves bats
 * 0 and 1 through onTouchAlways, while bats 2 and 3 follow the ball's centre every frame. Each
 * draw renders the scene through the base class and then steps the ball. The first draw only
 * resets the game, and each step moves the bats, then the ball, then checks for goals and then for
 * bounces.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.itemproperties.Item2;

public class PongWIP extends LevelTemplate {

	int eScore;
	int maxScore;
	int score;

	Vector2 ballVel = new Vector2(0, 0);
	/**
	 * Factor applied to the velocity every frame; for example, 1.002^500 ≈ 2.72, so after 500
	 * frames the ball is almost three times as fast.
	 */
	float ballAcc = 1.002f;
	/**
	 * Per-frame speeds of the opponent bats: bats[3] moves along x, bats[2] along y.
	 */
	int eMaxXS = 3;
	int eMaxYS = 5;
	boolean gameOn=false;
	boolean won = false;

	Item2[] bats = new Item2[4];
	Item2 ball;

	public PongWIP(Maxish currentscreen, int lvlnumber) {
		super(currentscreen, lvlnumber, "40");
		drawDoor=false;

		Texture texBase = new Texture(Gdx.files.internal("data/realAssets/discopuck.png"));
		texBase.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		TextureRegion tex = new TextureRegion(texBase, 0, 0, 64, 64);

		ball = new Item2(currentscreen,0, 0, 64, 64);
		ball.addTexture(tex, true);
		// The ball's limits lie far outside the screen, while the bats are kept inside it further
		// down.
		ball.minX=-500;
		ball.maxX=3000;
		ball.minY=-500;
		ball.maxY=3000;
		addItem(ball);

		Texture texBase1 = new Texture(Gdx.files.internal("data/realAssets/mebat.png"));
		texBase1.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		TextureRegion tex1 = new TextureRegion(texBase1, 0, 0, 32, 128);
		
		bats[0] = new Item2(currentscreen,30, 512, 32, 128);
		bats[0].addTexture(tex1, true);

		texBase1 = new Texture(Gdx.files.internal("data/realAssets/mebat2.png"));
		texBase1.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		tex1 = new TextureRegion(texBase1, 0, 0, 128, 32);
		
		bats[1] = new Item2(currentscreen,320, 200, 128, 32);
		bats[1].addTexture(tex1, true);
		
		texBase1 = new Texture(Gdx.files.internal("data/realAssets/enemybat.png"));
		texBase1.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		tex1 = new TextureRegion(texBase1, 0, 0, 32, 128);
		
		// Placed 30 px in from the far x edge; bats[3] is placed 30 px in from the far y edge.
		bats[2] = new Item2(currentscreen,currentscreen.wVirt-32-30, 512, 32, 128);
		bats[2].addTexture(tex1, true);

		texBase1 = new Texture(Gdx.files.internal("data/realAssets/enemybat2.png"));
		texBase1.setFilter(Texture.TextureFilter.Linear,Texture.TextureFilter.Linear);
		tex1 = new TextureRegion(texBase1, 0, 0, 128, 32);
		
		bats[3] = new Item2(currentscreen,30, currentscreen.hVirt-32-30, 128, 32);
		bats[3].addTexture(tex1, true);
		
		addItem(bats[0]);
		addItem(bats[1]);
		addItem(bats[2]);
		addItem(bats[3]);
		for(int i=0;i<4;i++){
			bats[i].minX=0;
			// Each limit is the screen size minus the bat's size, so the whole bat stays on
			// screen.
			bats[i].maxX=parent.wVirt-bats[i].w;
			bats[i].minY=0;
			bats[i].maxY=parent.hVirt-bats[i].h;
		}
		initGame();
	}

	@Override
	public void draw(NewCamera batch){
		super.draw(batch);
		if(gameOn){
			updateBall();
			}
		else{
			// gameOn starts false, so the first frame resets the score and ball instead of moving
			// it.
			gameOn=true;
			initGame();
		}
	}
	private void initGame(){
		eScore=0;
		score=0;
		maxScore=3;
		initBall();
	}
	private void initBall(){
		// Centres the ball. random(20)-11 gives each axis a value from -11 to 9. The loop rejects
		// directions within 10 degrees past an axis (angle % 90 < 10): (5,0) has angle 0 and is
		// redrawn, and so is the zero vector, so the ball never starts standing still.
		ball.x=parent.wVirt/2-ball.w/2;
		ball.y=parent.hVirt/2-ball.h/2;
		ballVel.x=MathUtils.random(20)-11;
		ballVel.y=MathUtils.random(20)-11;
		while(ballVel.angle()%90<10){
			ballVel.x=MathUtils.random(20)-11;
			ballVel.y=MathUtils.random(20)-11;
		}
	}
	private void updateBall(){
		// Goals are checked before bounces, so a ball already past an edge scores instead of
		// bouncing.
		moveEnemyBat();
		ball.x=ball.x+ballVel.x;
		ball.y=ball.y+ballVel.y;
		ballVel.scl(ballAcc);
		System.out.println(ball.x+"  "+ball.y);
		checkIfGoal();
		checkIfBounce();
	}
	private void moveEnemyBat(){
		// Compares centres and always moves by the full speed, so an opponent bat never stands
		// still.
		if(bats[2].y+bats[2].h/2>ball.y+ball.h/2){
			bats[2].y=bats[2].y-eMaxYS;
		}else{
			bats[2].y=bats[2].y+eMaxYS;
		}
		if(bats[3].x+bats[3].w/2>ball.x+ball.w/2){
			bats[3].x=bats[3].x-eMaxXS;
		}else{
			bats[3].x=bats[3].x+eMaxXS;
		}
	}	

	@Override
	public void onTouchAlways(float touchX,float touchY){
		// The touch coordinate becomes the bat position directly, without centring the bat on it.
		bats[0].y=touchY;		
		bats[1].x=touchX;		
	}
	
	private void checkIfBounce(){
		for(int i=0;i<4;i++){
			if(isBounce(bats[i].x,bats[i].y,bats[i].w,bats[i].h)){
				switch(i){
				// Each bat reverses the velocity component it faces and places the ball just
				// outside the bat's facing side, so the ball does not collide with it again on the
				// next frame.
				case 0: ballVel.x=-ballVel.x; ball.x=bats[i].x+bats[i].w;break;
				case 1: ballVel.y=-ballVel.y; ball.y=bats[i].y+bats[i].h;break;
				case 2: ballVel.x=-ballVel.x; ball.x=bats[i].x-ball.w;break;
				case 3: ballVel.y=-ballVel.y; ball.y=bats[i].y-ball.h;break;
				}
			}
		}
	}
	
	private boolean isBounce(float x,float y,float w,float h){
		// A rectangle overlap test with strict comparisons, so edges that only touch do not count.
		return (ball.x<x+w&&ball.x+ball.w>x)
				&&(ball.y<y+h&&ball.y+ball.h>y);
	}
	
	private void checkIfGoal(){
		// A ball fully past the low x edge, or more than bannerSize past the low y edge, scores
		// for the opponent; a ball past the high x or y edge scores for the player.
		if(ball.x+ball.w<0||ball.y+ball.h<-parent.bannerSize){
			eScore++;
			initBall();
		}
		else if(ball.x>parent.wVirt||ball.y>parent.hVirt){
			score++;
			initBall();
		}
	}
}
