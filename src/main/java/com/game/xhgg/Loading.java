/*
 * Shows the loading screen: a background, a title, a progress bar and an animated figure that
 * walks along the bar. Once the scene's entry transition finishes, startLoad runs the sound,
 * preference and texture preloading on an engine thread and schedules UpProgress. UpProgress
 * advances the bar by time alone. It schedules the activity's openGameMain only when the bar is
 * full and the texture monitor has set isLoaded.
 */
package com.game.xhgg;

import android.content.Context;

import com.wiyun.engine.actions.Animate;
import com.wiyun.engine.actions.RepeatForever;
import com.wiyun.engine.nodes.Animation;
import com.wiyun.engine.nodes.Director;
import com.wiyun.engine.nodes.INodeVirtualMethods;
import com.wiyun.engine.nodes.ProgressTimer;
import com.wiyun.engine.nodes.Sprite;
import com.wiyun.engine.types.WYRect;
import com.wiyun.engine.utils.TargetSelector;

/**
* 加载
*/
public class Loading extends PubLayer implements INodeVirtualMethods
{
	//加载进度条
	ProgressTimer tProgress;
	//初始化进度
	int progress=0;
	//主窗口
	CandyActivity act;
	//是否预加载完毕
	volatile boolean isLoaded;
	//进度条  
	WYRect rProgress;
	//小人  
    WYRect rAction;
    //小人
    Sprite aSprite;
    
    Animation animsLoad;

	public Loading(GameManager pgm)
	{
		super(pgm);
		this.act = pgm.act;
		setJavaVirtualMethods(this);

		setKeyEnabled(true);
		
		of_create_label_sprite(WYRect.make(0,0,ws.width,ws.height),PubTexture2D.make("start_bg"));
		
		//菜单Y坐标
		float fy = 0;
		// When the width-to-height ratio exceeds 0.6, the title is offset by 60 scaled units in y.
		if(getWHRatio()>0.6){
			fy = 60f*fw;
		}
		
		// 进度条
	     rProgress = WYRect.make( (ws.width-(312*fw))*0.5f, 200*fw, 312*fw, 32*fw);
	     WYRect bg = WYRect.make( (ws.width-(225*fw))*0.5f, 400*fw+fy, 225*fw, 139*fw);
	     rAction = WYRect.make( 198*fw, 225*fw, 68*fw, 78*fw);
		of_create_label_sprite(bg, PubTexture2D.make("loading_title"));
		
		Sprite s =of_create_label_sprite(WYRect.make( (ws.width-(333*fw))*0.5f, 200*fw, 333*fw, 68*fw),PubTexture2D.make("loading_bar_bg"));
		s.setPosition(ws.width/2.f, rProgress.midY());
    	s.setAnchorX(0.5f);
		
		s =of_create_label_sprite(rProgress,PubTexture2D.make("loading_bar"));
    	s.setPosition(ws.width/2.f, rProgress.midY());
    	s.setAnchorX(0.5f);
		
		tProgress = ProgressTimer.make(PubTexture2D.make("loading_bar2"));
    	tProgress.setPosition(ws.width/2.f, rProgress.midY());
    	tProgress.setContentSize(rProgress.size.width,rProgress.size.height);
    	tProgress.setStyle(3);
    	tProgress.setPercentage(0);
    	tProgress.setAnchorX(0.5f);
		addChild(tProgress,1);
	
		autoRelease(true);
		loadAnimforRectStar(rAction.midX(),rAction.midY());
	}
	
	private void loadAnimforRectStar(float posx, float posy) {
		
    	// Eight frames at 0.1 s each make a 0.8 s cycle, which RepeatForever loops.
    	int count = 8;
		aSprite = Sprite.make(PubTexture2D.make("pic_none"));
		aSprite.setContentSize(68*fw,78*fw);
		aSprite.setPosition(posx, posy);
		aSprite.autoRelease();
		aSprite.setAutoFit(true);
		addChild(aSprite, 20);
		//得到动画播放对象
		if( animsLoad== null)
			animsLoad = getAnimforFrame(count, "xiaoqiang%d.png", 0.1f);

		RepeatForever repeatForever = RepeatForever.make((Animate) Animate.make(animsLoad).autoRelease());
		//运行
		aSprite.runAction(repeatForever);
	}
	
	//显示加载进度条
	public void UpProgress(float dt) {
		
		// Progress rises one point per call and stops at 100 whatever the real loading state, so
		// at the 0.01 s interval the bar needs at least 1 s to fill.
		if(progress<100)
			progress++;
    	// The figure's x is the bar's left edge plus width/100 per point; at progress 50 it sits
    	// at the bar's midpoint.
    	tProgress.setPercentage(progress);
    	
    	//小人移动
    	aSprite.setPosition(rProgress.minX()+(rProgress.size.width/100f)*progress,rAction.midY());
    	
    	// isLoaded is set from the loader thread's monitor, hence volatile; the game opens only
    	// after both the real loading and the bar have finished.
    	if(isLoaded){
    		if(progress>=100){
        			scheduleOnce(new TargetSelector(act,"openGameMain(float)",new Object[]{0}));
        	}
    	}
    
    	
	}

	@Override
	public void jOnEnter() {
		
	}

	@Override
	public void jOnExit() {

	}


	@Override
	public void jOnEnterTransitionDidFinish() {

        //开始加载
    	startLoad();
	}
	@Override
	public void jDraw() {
	}

	/**
	* 在后台线程中预加载资源，并定时刷新进度条
	*/
	public void startLoad() {

		Director.getInstance().runThread(new Runnable() {
			
			@Override
			public void run() {
				Context context = Director.getInstance().getContext();
				
				// UpProgress is scheduled every 0.01 s before loading begins, so the bar moves
				// while the preloads below run on this thread.
				schedule(new TargetSelector(Loading.this,"UpProgress(float)",new Object[]{0f}), 0.01f);
				// The monitor is installed before the loads that report to it; its finish sets
				// isLoaded, which UpProgress polls.
				PubTextureManager.get().setMonitor(new ILoadMonitor() {
					
					@Override
					public void start(int result) {
						
					}
					
					@Override
					public void finish(int result) {
						isLoaded = true;
					}
				});
				
				PubSoundPool.preLoad(context);
				MyShared.getShared(context).Load(context);
		        PubTextureManager.get().preLoad();
		        PubTextureManager.get().loadMain();
			}
		});
	}
	
	
}
