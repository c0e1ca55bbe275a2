/*
 * Asks the player to watch a rewarded video before a hint is shown. Choosing "yes" asks the
 * platform helper to play the video. When the platform then calls `rewarded`, a message dialog
 * opens with the level's hint on the stored stage. Callers must call `setListener` and
 * `setLevelNumber` before the reward can arrive, since `rewarded` reads `levelNum - 1`.
 */
package com.welromex.gamemathpuzzle;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

public class HintDialog extends Dialog implements RewardedHandler {


    public MainGame game;
    private TextButton dialogBtn;
    private Stage stage;
    private int levelNum;

    public HintDialog(String title, MainGame game, Stage stage) {
        super(title, game.getSkin());

        setMovable(false);

        this.game = game;
        this.stage=stage;

        Label text= new Label("To see hint you have to watch video ad.",game.getSkin(),"lable_50_black");
        text.setWrap(true);


        dialogBtn = new TextButton("", game.getSkin(), "dialog_btn");

        // The wrapped message sits in a scroll pane so long text stays within the size limits set
        // below.
        ScrollPane scrollPane= new ScrollPane(text);

        getTitleLabel().setAlignment(Align.center);
        getContentTable().add(scrollPane).prefWidth(800f).prefHeight(200f)
        .minWidth(300f).maxWidth(900f).maxHeight(600f).minHeight(100f).pad(20f);
        button(" Watch Ad ", "yes", dialogBtn.getStyle());
        button("  No  ", "no", dialogBtn.getStyle());
        // Gives each button cell 10 units of padding on both sides; the print call also raises the
        // first cell's right pad to 20.
        Array<Cell> cells = getButtonTable().getCells();

        if (!cells.isEmpty()) {
            for (int i = 0; i < cells.size; i++) {
                getButtonTable().getCells().get(i).padRight(10f).padLeft(10f);
            }
            System.out.println("" + getButtonTable().getCells().get(0).padRight(20f));
        }
    }

    public void setLevelNumber(int levelNum){
        this.levelNum=levelNum;
    }

    /**
     * Registers this dialog with the platform helper as the receiver of the rewarded video event.
     */
    public void setListener(){
        game.handlerHelper.setVideoEventListener(this);
    }


    /**
     * Only "yes" starts the video; "no" just lets the dialog close.
     */
    protected void result(Object object) {
        super.result(object);
        if(object.equals("yes")){
            game.handlerHelper.showRewardVideo();
        }
    }

    @Override
    public void rewarded() {
        // The hint dialog opens on the stage passed to the constructor, not on the one this dialog
        // was shown on.
        SimpleOneBtnDialog hintDialog= new SimpleOneBtnDialog("Hint",game);
        hintDialog.setMessage(Levels.level.get(levelNum-1).getHint());
        hintDialog.show(stage);
    }
}
