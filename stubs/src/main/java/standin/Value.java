package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * Stand-in for Bitwig Studio: a DAW value. It keeps what is set and tells its observers when it
 * changes; a set by the extension is recorded, a change by the DAW's user is not.
 */
public abstract class Value<T> extends Node
{
   protected T value;
   private final List<Consumer<T>> observers = new ArrayList<>();

   protected Value(String path, T initial)
   {
      super(path);
      value = initial;
   }

   protected void listen(Consumer<T> observer)
   {
      observers.add(observer);
   }

   /** The extension sets the value. */
   protected void assign(T v)
   {
      Daw.record(path + " = " + show(v));
      change(v);
   }

   /** The DAW's side changes the value; observers hear of it only when it differs. */
   public void change(T v)
   {
      if (Objects.equals(v, value)) return;
      value = v;
      report();
   }

   /** Hands the current value to the observers, as Bitwig does once after init. */
   @Override
   public void report()
   {
      for (Consumer<T> o : new ArrayList<>(observers))
         o.accept(value);
   }

   @Override
   public void fromUser(String text)
   {
      change(parse(text.trim()));
   }

   protected String show(T v)
   {
      return String.valueOf(v);
   }

   protected abstract T parse(String text);
}
