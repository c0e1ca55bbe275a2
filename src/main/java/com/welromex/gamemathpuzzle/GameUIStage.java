/*
 * Builds the scene2d stage for one puzzle level, reading that level's question, image name and
 * answer from `Levels.level`. It lays out a top bar, a question box, an answer entry row and a
 * ten-key digit pad. Every button sends its clicks to this object's `clicked`, which calls
 * `editAns`, `clearAns` or `checkAns`. The typed digits live in `ansChar`, and the answer label is
 * rebuilt from that list after each change. A correct answer clears the level's skip mark and
 * opens the result screen. A wrong one flashes the input red and locks entry for one second.
 */
package com.welromex.gamemathpuzzle;

import com.welromex.gamemathpuzzle.scene.LevelScreen;
import com.welromex.gamemathpuzzle.scene.ResultScreen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

/**
 * The class is itself the one `ClickListener` for all buttons; each button's name holds a numeric
 * id that `clicked` parses to choose the action.
 */
public class GameUIStage extends ClickListener {

    //Images
    private Image questionImage;
    private Image editLine;

    //Btns
    private TextButton[] numBtns = new TextButton[10];
    private ImageButton backBtn;
    private TextButton helpBtn;
    private ImageButton clearBtn;
    private TextButton checkBtn;


    //Table and styling
    private Table root;
    private Table topRowTable;
    private Table qBoxTable;
    private Table inputToolTable;
    private Table editTable;
    private Table numBtnTable;
    /**
     * Padding applied on every side of each digit button.
     */
    private float numBtnPad = 10;

    //Labels And Info
    private Label levelNumLabel;
    private Label inputNum;
    private Label question;
    /**
     * The typed digits in order; the answer label's text is rebuilt from this list whenever it
     * changes.
     */
    private ArrayList<Integer> ansChar;
    /**
     * This value is compared as its decimal string, so typed leading zeros never match: "07"
     * differs from String.valueOf(7), which is "7".
     */
    private int correctAnswer;


    //Name/ID
    private final int idClearBtn=14;
    private final int idBackBtn=11;
    private final int idCheckBtn=13;
    private final int idHelpBtn=12;


    //Misc
    public Viewport fitView;
    public Stage stage;
    private String imagePath;
    private String questionText;


    //Passing Constructor Dependencies
    private MainGame game;
    private int levelNum;

    public GameUIStage(MainGame game, int levelNum) {

        this.game=game;
        this.levelNum= levelNum;
        // `levelNum` is 1-based here, so level 1 reads entry 0 of the list.
        this.questionText= Levels.level.get(levelNum-1).getQuestion();
        this.imagePath= Levels.level.get(levelNum-1).getImgPath();
        this.correctAnswer= Levels.level.get(levelNum-1).getAnswer();


        fitView=new FitViewport(MainGame.GAME_WIDTH,MainGame.GAME_HEIGHT,new OrthographicCamera());
        stage= new Stage(fitView);


        //button setup
        backBtn=new ImageButton(game.getSkin(),"back_btn");
        backBtn.setName(String.valueOf(idBackBtn));


        //level text
        levelNumLabel=new Label("LEVEL "+levelNum,game.getSkin(),"lable_88");


        //help btn
        helpBtn=new TextButton("HELP",game.getSkin(),"help_btn");
        helpBtn.setName(String.valueOf(idHelpBtn));


        // The underline drawn beneath the typed answer.
        editLine= new Image(new TextureRegion(game.getMainAtlas().findRegion("text_input")));

        clearBtn= new ImageButton(game.getSkin(),"clear_btn");
        clearBtn.setName(String.valueOf(idClearBtn));


        checkBtn=new TextButton("Check",game.getSkin(),"check_btn");
        checkBtn.setName(String.valueOf(idCheckBtn));
        checkBtn.getLabel().setFontScale(1.2f);

        inputNum=new Label("",game.getSkin(),"input_label");

        question= new Label("",game.getSkin(),"lable_88");

        //Custom UI Components
        initTopRow();
        initQBox();
        initInputTools();
        initNumBtn();

        //root layout configuration
        root= new Table();
        root.setFillParent(true);
        // Anchors the stacked rows to the bottom of the screen, 50 units up from the edge.
        root.bottom();
        root.padBottom(50f);

        //adding custom tables to root layout
        root.add(topRowTable).growX();
        root.row();
        root.add(qBoxTable).padBottom(50);
        root.row();
        root.add(inputToolTable).padBottom(50).growX();
        root.row();
        root.add(numBtnTable);

        stage.addActor(root);
        // Must follow `initNumBtn`, because it loops over `numBtns`, which is filled there.
        setListeners();
        ansChar=new ArrayList<Integer>();
    }

    /**
     * The pad is laid out as two rows: 1 to 5, then 6 to 9 followed by 0.
     */
    private void initNumBtn() {
        for (int i=0;i<numBtns.length;i++){
            numBtns[i]= new TextButton(String.valueOf(i),game.getSkin(),"num_btn");
            numBtns[i].setName(String.valueOf(i));
        }
        numBtnTable= new Table();
        numBtnTable.add(numBtns[1]).pad(numBtnPad);
        numBtnTable.add(numBtns[2]).pad(numBtnPad);
        numBtnTable.add(numBtns[3]).pad(numBtnPad);
        numBtnTable.add(numBtns[4]).pad(numBtnPad);
        numBtnTable.add(numBtns[5]).pad(numBtnPad);
        numBtnTable.row();
        numBtnTable.add(numBtns[6]).pad(numBtnPad);
        numBtnTable.add(numBtns[7]).pad(numBtnPad);
        numBtnTable.add(numBtns[8]).pad(numBtnPad);
        numBtnTable.add(numBtns[9]).pad(numBtnPad);
        numBtnTable.add(numBtns[0]).pad(numBtnPad);

    }

    /**
     * The answer label sits right-aligned above the underline, with the clear and check buttons to
     * the right.
     */
    private void initInputTools() {
        inputToolTable=new Table();

        editTable=new Table();
        editTable.add(inputNum).padBottom(15).align(Align.right);
        editTable.row();
        editTable.add(editLine).bottom();


        inputToolTable.add(editTable).bottom().padRight(10);
        inputToolTable.add(clearBtn).padLeft(15);
        inputToolTable.add(checkBtn).padLeft(15);

    }

    private void initQBox() {
        qBoxTable=new Table();
        qBoxTable.setBackground(new TextureRegionDrawable(game.getMainAtlas().findRegion("qbox")));


        // The image is shown only when there is no question text and an image name exists, so a
        // level with both shows only the text.
        if (questionText==null && imagePath!=null){
            questionImage=new Image(new TextureRegion(game.getqAtlas().findRegion(imagePath)));
            qBoxTable.add(questionImage).pad(2);
        }else {
            question.setText(questionText);
            qBoxTable.add(question).pad(2);
        }
    }

    /**
     * `expandX` on the help cell takes the spare width, pushing help to the right edge while back
     * and the level label stay left.
     */
    private void initTopRow() {
       topRowTable=new Table();
       topRowTable.padLeft(50).padRight(50).padBottom(50);
       topRowTable.align(Align.left);
       topRowTable.add(backBtn).padRight(50);
       topRowTable.add(levelNumLabel).padLeft(50);
       topRowTable.add(helpBtn).align(Align.right).expandX();

    }



    /**
     * The same listener instance is added to all 14 buttons; `clicked` tells them apart by name.
     */
    private void setListeners(){

        for (TextButton btn:numBtns)
        {
            btn.addListener(this);
        }
        clearBtn.addListener(this);
        checkBtn.addListener(this);
        backBtn.addListener(this);
        helpBtn.addListener(this);

    }


    /**
     * Text is checked before adding, so at most five digits are accepted: after "1234" one more
     * press gives "12345", and later presses are ignored.
     */
    private void editAns(int num){
        if (inputNum.getText().length()<5){
            ansChar.add(num);
            StringBuilder text = new StringBuilder();
            for (int c :ansChar){
                text.append(c);
            }
            inputNum.setText(text.toString());
        }
    }

    /**
     * Acts as a backspace, dropping only the last digit; on an empty list it just rewrites empty
     * text.
     */
    private void clearAns(){
        if (ansChar.size()>0){
            ansChar.remove(ansChar.size()-1);
        }
        StringBuilder text = new StringBuilder();
        for (int c :ansChar){
            text.append(c);
        }
        inputNum.setText(text.toString());
    }

    private void checkAns(){
        String correctAns = String.valueOf(correctAnswer);
        // Compares the displayed text rather than `ansChar`, so it includes exactly what the
        // player sees.
        String ans= inputNum.getText().toString();
        System.out.println("inputNum "+ans);
        System.out.println("correct Ans "+correctAns);
        if (ans.equals(correctAns)){
            System.out.println("correct Ans");

            // Removes the skip mark before leaving, so a level skipped earlier and then solved is
            // no longer listed as skipped.
            game.removeSkip(levelNum);

            game.setScreen(new ResultScreen(game,levelNum));
            game.handlerHelper.showInterstitial();

        }else{
            System.out.println("Wrong Ans");

            if (game.isSoundEnable()) game.wrongAnsSfx.play();

            // Checking an empty answer only plays the sound, with no flash or lock.
            if (ansChar.size()>0){
                inputNum.setColor(Color.RED);
                // Locks the digit, clear and check buttons during the flash; back and help stay
                // usable.
                disableBtnTouch();

                // After one second, the typed digits are wiped, the colour is restored and input
                // is unlocked.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        ansChar.clear();
                        inputNum.setColor(Color.WHITE);
                        inputNum.setText("");
                        enableBtnTouch();
                    }
                },1);
            }
        }
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // `getListenerActor` returns the button the listener was added to, not the inner label
        // that was hit, so the name read is always a button id.
        int id=Integer.parseInt(event.getListenerActor().getName());

        switch (id){
            case idBackBtn:
                if (game.isSoundEnable()) game.uiClickedSfx.play();
                game.setScreen(new LevelScreen(game));
                break;
            case idHelpBtn:
                if (game.isSoundEnable()) game.uiClickedSfx.play();
                // A new help dialog is built on each press and shown on this stage, which it later
                // uses for its own follow-up dialogs.
                HelpDialog helpDialog = new HelpDialog("HELP",game,levelNum);
                helpDialog.getTitleLabel().setAlignment(Align.center);
                helpDialog.setMovable(false);
                helpDialog.show(stage);
                break;
            case idCheckBtn:
                checkAns();
                break;
            case 0:
                // Every digit case plays the same click at volume 0.2, then appends its own digit.
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(0);
                break;
            case 1:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(1);
                break;
            case 2:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(2);
                break;
            case 3:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(3);
                break;
            case 4:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(4);
                break;
            case 5:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(5);
                break;
            case 6:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(6);
                break;
            case 7:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(7);
                break;
            case 8:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(8);
                break;
            case 9:
                if (game.isSoundEnable()) game.numBtnClickedSfx.play(0.2f);

                editAns(9);
                break;
            case idClearBtn:
                if (game.isSoundEnable()) game.uiClickedSfx.play();

                clearAns();
                break;
        }
    }

    private void disableBtnTouch(){
        clearBtn.setTouchable(Touchable.disabled);
        checkBtn.setTouchable(Touchable.disabled);
        for (TextButton b:numBtns){
            b.setTouchable(Touchable.disabled);
        }
    }
    private void enableBtnTouch(){
        clearBtn.setTouchable(Touchable.enabled);
        checkBtn.setTouchable(Touchable.enabled);
        for (TextButton b:numBtns){
            b.setTouchable(Touchable.enabled);
        }
    }

    /**
     * Only the stage is freed here; the skin and atlases its widgets draw from belong to
     * `MainGame`.
     */
    public void dispose(){
        stage.dispose();
    }
}
