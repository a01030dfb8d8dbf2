package standin;

/**
 * Stand-in for Bitwig Studio (the host program): the base of every DAW-side object of the
 * stand-in extension API. Each object knows its path, such as "transport.isPlaying" or
 * "trackBank2[3].volume", by which the stand-in host prints and addresses it.
 */
public class Node
{
   public final String path;

   protected Node(String path)
   {
      this.path = path;
      Daw.register(path, this);
   }

   /**
    * Empty in this stub; Bitwig needs this call during init before it reports a value.
    */
   public void markInterested()
   {
   }

   public void setIndication(boolean shouldIndicate)
   {
   }

   /** Hands out item i, for the objects that hold items by index. */
   public void item(int index)
   {
   }

   /** Hands the current value to the observers; only values have one. */
   public void report()
   {
   }

   /** A change made in the DAW by its user ("daw PATH VALUE"); only values take one. */
   public void fromUser(String text)
   {
      throw new IllegalArgumentException(path + " takes no value");
   }

   /** Records a command that the extension gives this object, such as "transport.rewind()". */
   protected void command(String name, Object... args)
   {
      StringBuilder b = new StringBuilder(path).append('.').append(name).append('(');
      for (int i = 0; i < args.length; i++)
         b.append(i > 0 ? ", " : "").append(args[i]);
      Daw.record(b.append(')').toString());
   }
}
