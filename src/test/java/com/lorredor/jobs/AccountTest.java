/*
 * Drives the account screens through AppTestCase's helpers. Each test calls launch(), reaches the
 * login form through the "Log in" menu entry, types into fields by view id and clicks a button. It
 * then checks the current screen, the dialog text or the stored settings. Checks that depend on
 * the server's answer are polled with await; checks on what the client itself refuses are asserted
 * right after the click. The class keeps no fields, so each test stands on its own launch().
 */
package com.lorredor.jobs;

import com.lorredor.AppTestCase;
import com.lorredor.R;
import com.lorredor.fragments.DatingFragment;
import com.lorredor.fragments.FillingFragment;
import com.lorredor.fragments.RegFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J1 register with email, J2 log in with email, and the checks on the way. */
public class AccountTest extends AppTestCase {

    @Test
    public void logInWithEmailOpensDating() {
        launch();
        signIn("carl@app.example", "carl2024");
        // Asserted with no wait, so signIn must return only after the server's reply has been
        // stored in settings; 4 is the id this account has on the server.
        assertEquals(Integer.valueOf(4), activity.settings.getUser().getUserId());
        await("dating", () -> screen() instanceof DatingFragment);
    }

    @Test
    public void emptyPasswordSendsNothingAndAWrongOneShowsTheServersError() {
        launch();
        menu("Log in");
        type(R.id.emailEditText, "carl@app.example");
        click(R.id.loginButton);
        // With the password left empty the click must start nothing: the progress layout stays
        // GONE and no dialog shows. Both are checked at once, not awaited.
        assertEquals(android.view.View.GONE, activity.progressLayout.getVisibility());
        assertTrue(dialogText() == null);
        type(R.id.passwordEditText, "nope");
        click(R.id.loginButton);
        // The wrong password is refused by the server, so its message is awaited. The login flag
        // must still be false afterwards.
        await("error", () -> "Wrong e-mail or password".equals(dialogText()));
        assertFalse(activity.settings.getIsLogin());
    }

    @Test
    public void registeringOpensProfileCompletion() {
        launch();
        menu("Log in");
        click(R.id.registerButton);
        assertTrue(screen() instanceof RegFragment);
        type(R.id.emailEditText, "new@app.example");
        type(R.id.nameEditText, "Newbie");
        type(R.id.passwordEditText, "secret");
        type(R.id.confirmEditText, "secret");
        click(R.id.loginButton);
        // The getView check makes sure the completion form's layout exists before the row
        // visibilities below are read.
        await("profile completion", () -> screen() instanceof FillingFragment && screen().getView() != null);
        assertEquals("new@app.example", activity.settings.getUser().getUserEmail());
        assertEquals(android.view.View.GONE, view(R.id.emailLayout).getVisibility());
        assertEquals(android.view.View.GONE, view(R.id.nicknameLayout).getVisibility());
    }

    @Test
    public void registrationChecksEachField() {
        launch();
        menu("Log in");
        click(R.id.registerButton);
        // Each row is email, name, password, confirmation and the expected dialog text. The first
        // four rows fail the client's own checks; the last is refused by the server because Carl's
        // address is already registered.
        String[][] cases = {
                {"not-an-email", "Newbie", "secret", "secret", activity.getString(R.string.invalid_email)},
                {"a@app.example", "Newbie", "secret", "other", activity.getString(R.string.failed_confirm_password)},
                {"a@app.example", "Newbie", "abc", "abc", activity.getString(R.string.failed_new_password)},
                {"a@app.example", "x!", "secret", "secret", activity.getString(R.string.failed_nick)},
                {"carl@app.example", "Carl", "secret", "secret", "This e-mail is already registered"},
        };
        // Every field is retyped for each row, so no value carries over from the row before. Each
        // row's expected text differs, so a dialog left from the previous row cannot satisfy the
        // next await.
        for (String[] c : cases) {
            type(R.id.emailEditText, c[0]);
            type(R.id.nameEditText, c[1]);
            type(R.id.passwordEditText, c[2]);
            type(R.id.confirmEditText, c[3]);
            click(R.id.loginButton);
            await(c[4], () -> c[4].equals(dialogText()));
        }
        assertTrue(screen() instanceof RegFragment);
    }
}
