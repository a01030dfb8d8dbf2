package standin;

import com.bitwig.extension.ExtensionDefinition;
import com.bitwig.extension.api.PlatformType;
import com.bitwig.extension.controller.AutoDetectionMidiPortNamesList;
import com.bitwig.extension.controller.ControllerExtension;
import com.bitwig.extension.controller.ControllerExtensionDefinition;
import com.bitwig.extension.controller.api.ControllerHost;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Stand-in for Bitwig Studio: the host program's part. It finds the extension's definition, creates
 * the extension, calls init, flush and exit as the host does, runs the scheduled tasks on its
 * clock and plays the device's and the DAW user's side from input lines:
 * <pre>
 *   BF 6A 7F        a MIDI message to input port 0 (hex)
 *   1: 90 3C 64     the same to input port 1
 *   F0 ... F7       sysex (the prefix "1: " sends it to port 1)
 *   wait MS         time passes
 *   daw PATH VALUE  the DAW's user changes a value, such as "daw transport.isPlaying true"
 *   # ...           a comment
 * </pre>
 * Every line of output (MIDI and sysex sent, DAW changes, note input events) goes to
 * {@link #output} and, when the host runs as a program, to standard output.
 */
public final class Host
{
   public static final List<String> output = new ArrayList<>();
   public static boolean echo = false;
   public static ControllerExtensionDefinition definition;
   public static ControllerHost host;
   public static ControllerExtension extension;

   private Host()
   {
   }

   private static void emit(String line)
   {
      output.add(line);
      if (echo) System.out.println(line);
   }

   /** Finds the definition, creates the extension, calls init(), hands the observers the DAW's values, then flush(). */
   public static ControllerExtension start()
   {
      Daw.output = Host::emit;
      definition = (ControllerExtensionDefinition) ServiceLoader.load(ExtensionDefinition.class).iterator().next();
      emit("definition: " + definition.getName() + " by " + definition.getHardwareVendor() + ", version " + definition.getVersion());
      AutoDetectionMidiPortNamesList ports = new AutoDetectionMidiPortNamesList();
      definition.listAutoDetectionMidiPortNames(ports, PlatformType.LINUX);
      for (String[][] names : ports.getPortNames())
         emit("linux ports: in " + Arrays.toString(names[0]) + " out " + Arrays.toString(names[1]));

      host = new ControllerHost(definition.getNumMidiInPorts(), definition.getNumMidiOutPorts());
      extension = definition.createInstance(host);
      extension.init();
      Daw.reportAll();
      extension.flush();
      return extension;
   }

   /** Lets time pass: due tasks run, each followed by a flush, and a flush every few ms. */
   public static void waitMs(long ms)
   {
      long end = System.currentTimeMillis() + ms;
      do
      {
         while (host.runDueTask())
            extension.flush();
         extension.flush();
         try
         {
            Thread.sleep(Math.max(0, Math.min(5, end - System.currentTimeMillis())));
         }
         catch (InterruptedException e)
         {
            Thread.currentThread().interrupt();
            return;
         }
      }
      while (System.currentTimeMillis() < end);
   }

   /** Handles one input line, then flushes. */
   public static void input(String line)
   {
      line = line.trim();
      if (line.isEmpty() || line.startsWith("#")) return;

      String[] words = line.split("\\s+", 3);
      if (words[0].equals("wait"))
      {
         waitMs(Long.parseLong(words[1]));
         return;
      }
      if (words[0].equals("daw"))
         Daw.userChange(words[1], words.length > 2 ? words[2] : "");
      else
      {
         int port = 0;
         if (line.startsWith("1:"))
         {
            port = 1;
            line = line.substring(2).trim();
         }
         String hex = line.replaceAll("\\s+", "");
         if (hex.toUpperCase().startsWith("F0"))
            host.getMidiInPort(port).receiveSysex(hex.toLowerCase());
         else
         {
            int status = Integer.parseInt(hex.substring(0, 2), 16);
            int data1 = hex.length() > 2 ? Integer.parseInt(hex.substring(2, 4), 16) : 0;
            int data2 = hex.length() > 4 ? Integer.parseInt(hex.substring(4, 6), 16) : 0;
            host.getMidiInPort(port).receive(status, data1, data2);
         }
      }
      extension.flush();
   }

   /** Calls exit(), then flush(), as the host does when the extension is stopped. */
   public static void stop()
   {
      extension.exit();
      extension.flush();
   }

   /** Input from the file named on the command line, or from standard input. */
   public static void main(String[] args) throws IOException
   {
      echo = true;
      start();
      try (BufferedReader in = new BufferedReader(args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in)))
      {
         for (String line = in.readLine(); line != null; line = in.readLine())
            input(line);
      }
      stop();
   }
}
