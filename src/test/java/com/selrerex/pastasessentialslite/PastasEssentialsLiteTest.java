/*
 * Drives the plugin end to end. Each call to run starts the stub server in a child JVM inside the
 * test's temporary folder. It feeds the server lines of the form "name x y z" (a move) or "name
 * /command args" and compares everything printed on stdout, while stderr is discarded. The folder
 * lasts for one test, so calling run twice in a test restarts the server over the same plugins
 * folder and checks what was saved.
 */
package com.selrerex.pastasessentialslite;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.OutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PastasEssentialsLiteTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    // Starts the stand-in server in a new folder, types the lines, returns what it prints.
    private String run(String... lines) throws Exception {
        // Makes cat the only op, and the stub Player grants every permission to ops. So in the
        // warp test eve's /warp set shop prints nothing and shop stays at 4 4 4.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dfile.encoding=UTF-8", "-Dops=cat",
                "-cp", System.getProperty("java.class.path"), "org.bukkit.Bukkit")
                .directory(dir.getRoot()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // Closing stdin ends the server's read loop, so the process exits and readAllBytes can
        // return.
        try (OutputStream in = server.getOutputStream()) {
            in.write(String.join("\n", lines).getBytes(UTF_8));
        }
        return new String(server.getInputStream().readAllBytes(), UTF_8);
    }

    @Test
    public void homeIsSetAndKeptAfterRestart() throws Exception {
        assertEquals("[ann] §cNo home set.\nann is at world 10 64 10\n[ann] §aHome set.\n",
                run("ann /home", "ann 10 64 10", "ann /sethome"));
        assertEquals("ann is at world 0 70 0\nann is at world 10 64 10\n[ann] §aWelcome home.\n",
                run("ann 0 70 0", "ann /home"));
    }

    @Test
    public void spawnIsSetAndUsed() throws Exception {
        assertEquals("[bob] §cNo spawn set.\n[bob] §aSpawn set.\nbob is at world 5 5 5\n"
                + "bob is at world 0 0 0\n[bob] §aAt spawn.\n",
                run("bob /spawn", "bob /setspawn", "bob 5 5 5", "bob /spawn"));
    }

    @Test
    public void warpNeedsNameAndKnownWarp() throws Exception {
        assertEquals("[cat] Usage: /warp <name>\n[cat] §cNo such warp.\ncat is at world 4 4 4\n[cat] §aWarp set.\n"
                + "cat is at world 9 9 9\ncat is at world 4 4 4\n",
                run("cat /warp", "cat /warp shop", "cat 4 4 4", "cat /warp set shop",
                        "cat 9 9 9", "eve /warp set shop", "cat /warp shop"));
    }

    @Test
    public void tpaIsAcceptedOrDenied() throws Exception {
        String request = "[bob] §eTeleport request: /tpaccept or /tpdeny.\n";
        // The last /tpaccept prints nothing, so the deny cleared bob's pending request.
        assertEquals("bob is at world 2 2 2\n" + request + "ann is at world 2 2 2\n" + request,
                run("bob 2 2 2", "ann /tpa bob", "bob /tpaccept", "ann /tpa bob", "bob /tpdeny", "bob /tpaccept"));
    }

    @Test
    public void backGoesToWhereTheLastTeleportStarted() throws Exception {
        // /back lands at 7 7 7, where the /home teleport started.
        assertEquals("[dan] §cNowhere to go back to.\ndan is at world 3 3 3\n[dan] §aHome set.\n"
                + "dan is at world 7 7 7\ndan is at world 3 3 3\n[dan] §aWelcome home.\ndan is at world 7 7 7\n",
                run("dan /back", "dan 3 3 3", "dan /sethome", "dan 7 7 7", "dan /home", "dan /back"));
    }
}
