/*
 * Shows the help menu for one level, with hint, solution and, when allowed, skip choices. `show`
 * stores the stage and builds the buttons before `Dialog` displays them. `result` then opens each
 * choice's follow-up dialog on that same stage. The solution goes straight to a message dialog for
 * pro users; everyone else gets a purchase dialog instead.
 */
package com.welromex.gamemathpuzzle;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class HelpDialog extends Dialog {

    private MainGame game;
    private int levelNum;
    private Stage stage;


    /**
     * The buttons are not built here but in `create`, which runs when `show` is called with the
     * stage.
     */
    public HelpDialog(String title, MainGame game, int levelNum) {
        super(title,game.getSkin());
        this.game=game;
        this.levelNum=levelNum;
    }

    @Override
    public Dialog show(Stage stage) {
        this.stage=stage;
        create();
        return super.show(stage);
    }
    private void create(){
        Table buttonTable= getButtonTable();
        TextButton hintBtn= new TextButton("HINT",game.getSkin(),"dialog_btn");
        TextButton solutionBtn= new TextButton("SOLUTION",game.getSkin(),"dialog_btn");
        TextButton skipBtn= new TextButton("SKIP",game.getSkin(),"dialog_btn");


        buttonTable.row().padBottom(50);
        button(hintBtn,"hint");

        buttonTable.row().padBottom(50);
        button(solutionBtn,"solution");

        buttonTable.row();

        // Skip appears only for a level at or beyond the current level and below `MAX_LEVEL`: with
        // current level 5, levels 5 to 99 show it, while level 3 and level 100 don't.
        if(levelNum>=game.getCurrentLevel() && levelNum<MainGame.MAX_LEVEL){
            button(skipBtn,"skip");
        }
        getContentTable().add(buttonTable).prefWidth(850).padTop(50);

        ImageButton closeBtn= new ImageButton(game.getSkin(),"close_btn");
        closeBtn.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) game.uiClickedSfx.play();
                hide();
            }
        });
        // The close button is placed by hand in the title table near its right edge, using the
        // dialog's preferred width minus the button's width and the horizontal padding.
        closeBtn.setPosition(getPrefWidth()-closeBtn.getWidth()-getPadX(),getTitleLabel().getY()+getPadBottom());
        getTitleTable().addActor(closeBtn);


    }

    @Override
    protected void result(Object object) {
        // The object received is the key given to `button()` in `create`: "hint", "solution" or
        // "skip".
        super.result(object);

        if (object.equals("hint")){
            if (game.isSoundEnable()) game.uiClickedSfx.play();

            // `setListener` and `setLevelNumber` run before `show`, so the reward callback already
            // knows which level's hint to display.
            HintDialog hintDialog= new HintDialog("HINT",game,stage);
            hintDialog.setListener();
            hintDialog.setLevelNumber(levelNum);
            hintDialog.show(stage);
        }
        if (object.equals("solution")){
            if (game.isSoundEnable()) game.uiClickedSfx.play();

            if (game.handlerHelper.getIsPro()){
                SimpleOneBtnDialog solutionDialog= new SimpleOneBtnDialog("SOLUTION",game);
                solutionDialog.setMessage(Levels.level.get(levelNum-1).getSolution());
                solutionDialog.show(stage);
            }else {
                PurchaseDialog purchaseDialog = new PurchaseDialog(game,"Unlock Pro Version",stage);
                purchaseDialog.show(stage);
            }
        }
        if (object.equals("skip")){
            if (game.isSoundEnable()) game.uiClickedSfx.play();

            SkipDialog skipDialog= new SkipDialog("SKIP",game,stage);
            skipDialog.setListener();
            skipDialog.setLevelNumber(levelNum);
            skipDialog.show(stage);
        }

    }
}
