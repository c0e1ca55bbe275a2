/*
 * Asks the player to confirm skipping a level by watching a rewarded video, and also serves as the
 * reward callback for that video. Choosing "yes" only requests the video. The reward reaches
 * rewarded() only if setListener has registered this dialog with the handler first. rewarded()
 * marks the level as skipped and may advance progress. It then shows a one-button notice whose
 * CLOSE opens the next level. setLevelNumber has to be called before the reward arrives.
 */
package com.welromex.gamemathpuzzle;

import com.welromex.gamemathpuzzle.scene.GameScreen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class SkipDialog extends Dialog implements RewardedHandler {

    public MainGame game;

    private int levelNum;
    /**
     * The stage is kept so the follow-up notice can be shown on it when the reward comes back
     * later.
     */
    private Stage stage;

    public SkipDialog(String title, MainGame game, Stage stage) {
        super(title, game.getSkin());
        setMovable(false);

        this.game=game;
        this.stage=stage;

        Label message=new Label("Are You sure? You will skip this level. To skip level you need to watch ad.",game.getSkin(), "lable_50_black");
        message.setWrap(true);
        TextButton btn=new TextButton("",game.getSkin(),"dialog_btn");
        ScrollPane pane=new ScrollPane(message);

        getTitleLabel().setAlignment(Align.center);
        getContentTable().add(pane)
                .prefWidth(800f)
                .prefHeight(200f)
                .minWidth(300f)
                .maxWidth(900f)
                .maxHeight(600f)
                .minHeight(100f)
                .pad(20f);

        button(" Watch Ad ", "yes",btn.getStyle());
        button("  No  ", "no",btn.getStyle());
        Array<Cell> cells=getButtonTable().getCells();

        if (!cells.isEmpty()) {
            for (int i = 0; i < cells.size; i++) {
                getButtonTable().getCells().get(i).padRight(10f).padLeft(10f);
            }
            System.out.println(""+ getButtonTable().getCells().get(0).padRight(20f));
        }

    }

    /**
     * The level that a later reward will skip; it stays 0 if this is never called.
     */
    public void setLevelNumber(int levelNum){
        this.levelNum=levelNum;
    }
    /**
     * Makes this dialog the target of the handler's video events so that rewarded() gets called.
     */
    public void setListener(){
        game.handlerHelper.setVideoEventListener(this);
    }

    @Override
    protected void result(Object object) {
        super.result(object);
        if (object.equals("yes")){
            // The level is not skipped here; that waits for the reward callback.
            game.handlerHelper.showRewardVideo();
        }
    }

    @Override
    public void rewarded() {
        // Progress advances only if the skipped level is at or past the current level, and never
        // past MAX_LEVEL. For example, with current level 5, skipping 5 sets progress to 6 while
        // skipping 3 leaves it at 5. Skipping the last level leaves progress unchanged because
        // levelNum+1 exceeds MAX_LEVEL.
        game.setSkipLevel(levelNum);
        if (levelNum>=game.getCurrentLevel()){
            if (levelNum+1<=MainGame.MAX_LEVEL)game.setCurrentLevel(levelNum+1);
        }

        SimpleOneBtnDialog dialog=new SimpleOneBtnDialog("Skip",game){
            @Override
            protected void result(Object object) {
                // This replaces SimpleOneBtnDialog's result, so the click sound is played here. On
                // the last level no screen is opened and the notice simply closes.
                if (object.equals("close")){
                    if (game.isSoundEnable()) game.uiClickedSfx.play();

                    if (levelNum<MainGame.MAX_LEVEL) game.setScreen(new GameScreen(game,levelNum+1));

                }
            }
        };
        dialog.setMessage("You have skipped this level.");
        dialog.show(stage);

    }
}
