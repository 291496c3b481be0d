/*
 * Runs a four-step code lock on a seven-segment style display made of two-state bars, with six
 * two-state buttons at the bar joints. Every frame, draw compares the bar states to the pattern
 * for the current step. On a match it advances the step, switches every bar off and sends the
 * matching combo digit to the combo handler. It then recomputes the button lights from the bars
 * and opens the level after the fourth step. The step counter currentI is shared by draw and
 * checkCodeState and always indexes both combo and numbers.
 */
package com.soldeto.floors2013.RealLevels;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.soldeto.floors2013.ComboHandler;
import com.soldeto.floors2013.Levels.LevelTemplate;
import com.soldeto.floors2013.Maxish;
import com.soldeto.floors2013.NewCamera;
import com.soldeto.floors2013.items.ChangerFlexible;

public class RealLevel40hus extends LevelTemplate 
{
	/**
	 * The digit for step k, sent once that step's pattern has been matched.
	 */
	int[] combo = new int[]{3,7,9,1};
	int currentI = 0;
	
	
	/**
	 * Each row is the required on/off state of the seven bars, indexed like streck, for one step.
	 * There are four rows, one for each step.
	 */
	int[][] numbers = new int[][]
		{
			{1,1,1,0,0,1,1},
			{0,0,1,0,0,1,1},
			{0,1,1,0,1,1,1},
			{0,0,0,0,0,1,1},
		};

	int clicked = -1;
	int aniF = 100;

	/**
	 * streck 0–2 are horizontal bars and 3–6 are vertical bars. Each knappar button sits where
	 * bars meet, and its light is derived from the bars rather than stored.
	 */
	ChangerFlexible[] knappar = new ChangerFlexible[6];
	ChangerFlexible[] streck = new ChangerFlexible[7];
	
	TextureRegion[] texAni = new TextureRegion[4];
	
	private boolean initialized = false;


	public RealLevel40hus(Maxish parent, int lvlnumber)
	{
		super(parent, lvlnumber,"40");

		myComboHandler = new ComboHandler(parent,new int[]{3,7,9,1});

		Texture texBase = new Texture(Gdx.files.internal("data/level40/dynamiska.png"));
		texBase.setFilter(TextureFilter.Linear, TextureFilter.Linear);


		int x0 = 47;
		int y0 = 224;
		int y1 = 268 + 226;
		int y2 = y1 + 380;
		int s0 = 115;
		int s1 = 50;
		
		int i = (486-421)/2;
		
		// ANIMATE STRECK
				texAni[0] = new TextureRegion(texBase,119,59,392,59);
				texAni[1] = new TextureRegion(texBase,119,0,392,59);
				
				// For every bar, the region at sheet y 59 is shown for state 1 and the region at y
				// 0 for state 0.
				streck[0] = new ChangerFlexible(parent, 79, 256, 522, s1,2);
				streck[0].addAnimationTexture(texAni[0], 1);
				streck[0].addAnimationTexture(texAni[1], 0);
				addItem(streck[0]);

				streck[1] = new ChangerFlexible(parent, 79, 526, 522, s1,2);
				streck[1].addAnimationTexture(texAni[0], 1);
				streck[1].addAnimationTexture(texAni[1], 0);
				addItem(streck[1]);

				streck[2] = new ChangerFlexible(parent, 79, 906, 522, s1,2);
				streck[2].addAnimationTexture(texAni[0], 1);
				streck[2].addAnimationTexture(texAni[1], 0);
				addItem(streck[2]);
				
				
				// Assigning a new region to the array slot does not affect the bars already set
				// up, which keep the objects they were handed earlier.
				texAni[0] = new TextureRegion(texBase,0,0,59,392);
				texAni[1] = new TextureRegion(texBase,59,0,59,392);
				
				
				// Four values per vertical bar: x, y, width, height. The left pair comes first,
				// then the right pair offset by 6+465.
				int[] koord2 = new int[]
						{
						79,256,50,334,
						79,526,50,444,
						79+6+465,256,50,334,
						79+6+465,526,50,444
						};
				for(int k=3;k<streck.length;k++)
				{
					int slot = k-3;
					streck[k] = new ChangerFlexible(parent, koord2[slot*4+0], koord2[slot*4+1], koord2[slot*4+2], koord2[slot*4+3],2);
					streck[k].addAnimationTexture(texAni[0], 1);
					streck[k].addAnimationTexture(texAni[1], 0);
					addItem(streck[k]);
				}
		////////////ANIMATE KNAPPARS
				texAni[0] = new TextureRegion(texBase,121       ,120      ,112      ,113);
				texAni[1] = new TextureRegion(texBase,121+112+0 ,120      ,114      ,113);

		// Pairs of x and y for the buttons, in the order left then right, at y0=224, y1=494 and
		// y2=874.
		int[] koord = new int[]
				{
				x0,y0,
				x0+465+6,y0,
				x0,y1,
				x0+465+6,y1,
				x0,y2,
				x0+465+6,y2
				};
		for(int k=0;k<knappar.length;k++)
		{
			knappar[k] = new ChangerFlexible(parent, koord[k*2+0], koord[k*2+1], s0,s0,2);
			knappar[k].addAnimationTexture(texAni[0], 1);
			knappar[k].addAnimationTexture(texAni[1], 0);
			addItem(knappar[k]);
		}
		
		

	}

	

	
	@Override
	public void draw(NewCamera batch)
	{
		// Runs only on the first draw call, guarded by initialized.
		if(!initialized)
		{
			myComboHandler.addStandardNotificatorsUnderDoor();
			
			initialized = true;
		}
		
		
		
		// currentI is incremented before combo[currentI-1] is read, so the digit sent is the one
		// for the step just finished. For example, bars {1,1,1,0,0,1,1} at step 0 move currentI to
		// 1 and send 3.
		if(checkCodeState())
		{
			currentI++;
			resetStreck();
			
			myComboHandler.sendComboNumber(combo[currentI-1]);
		}

		
		
		// Runs after the check, so a reset bar set already shows unlit buttons in the same frame.
		fixKnappState();
		
		// all four numbers entered: open
		if(currentI==4)
		{
			setOpen(true);
			// Going back to 0 keeps numbers[currentI] within its four rows on the next check.
			currentI = 0;
		}
		
		super.draw(batch);
	}

	/**
	 * Switches all seven bars off so the next step starts from a blank display.
	 */
	private void resetStreck()
	{
		for(int i=0;i<7;i++)
		{
			streck[i].state = 0;
		}
		
	}
	
	/**
	 * Returns true only when every bar equals numbers[currentI] at the same index.
	 */
	private boolean checkCodeState()
	{
		
		boolean ret = true;
		for(int i=0;i<7;i++)
		{
			System.out.println(i);
			// any streck not matching the current number => ret = false
			if(streck[i].state!=numbers[currentI][i])
			{
				ret = false;
				break;
			}
		}
		
		return ret;
	}
	
	/**
	 * Copies the bar states, then lights each button from the bars that meet at it. Corner buttons
	 * 0, 1, 4 and 5 touch two bars each and need both on; for button 0 that is bars 0 and 3.
	 */
	private void fixKnappState()
	{
		int[] states = new int[streck.length];
		for(int i=0;i<streck.length;i++)
		{
			states[i] = streck[i].state;
		}
		int n = 0;

		if(states[0]+states[3]==2)
		{
			// light the x
			knappar[n].state=1;
		}
		else
		{
			knappar[n].state=0;
		}
		
		n++;
		if(states[0]+states[5]==2)
		{
			// light the x
			knappar[n].state=1;
		}
		else
		{
			knappar[n].state=0;
		}
		
		n++;
		// Middle buttons 2 and 3 touch three bars each and light when at least two of them are on.
		if(states[1]+states[3]+states[4]>=2)
		{
			// light the x
			knappar[n].state=1;
		}
		else
		{
			knappar[n].state=0;
		}
		
		n++;
		if(states[1]+states[5]+states[6]>=2)
		{
			// light the x
			knappar[n].state=1;
		}
		else
		{
			knappar[n].state=0;
		}
		
		n++;
		if(states[2]+states[4]>=2)
		{
			// light the x
			knappar[n].state=1;
		}
		else
		{
			knappar[n].state=0;
		}
		
		n++;
		if(states[2]+states[6]>=2)
		{
			// light the x
			knappar[n].state=1;
		}
		else
		{
			knappar[n].state=0;
		}
		
		
	}




	/**
	 * Combo numbers sent to this level are ignored.
	 */
	@Override
	public void sendComboNumber(int comboNumber) 
	{
	}
}
