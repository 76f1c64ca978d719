/*
 * A Templates subclass that forwards each public method to the real application-scoped Templates
 * held by the container. The constructor captures the bean and its scope's active context once.
 * Each call fetches the current instance through both of them, with no caching of the delegate.
 * Every method checks bean for null first and falls back to the inherited code when it is unset.
 */
package dev.daldavia.json5e.io;

import dev.daldavia.json5e.qute.QuteBackground;
import dev.daldavia.json5e.qute.QuteClass;
import dev.daldavia.json5e.qute.QuteDeity;
import dev.daldavia.json5e.qute.QuteFeat;
import dev.daldavia.json5e.qute.QuteItem;
import dev.daldavia.json5e.qute.QuteMonster;
import dev.daldavia.json5e.qute.QuteName;
import dev.daldavia.json5e.qute.QuteNote;
import dev.daldavia.json5e.qute.QuteRace;
import dev.daldavia.json5e.qute.QuteSpell;
import dev.daldavia.json5e.qute.QuteSubclass;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.util.Collection;

public class Templates_ClientProxy extends Templates implements ClientProxy {
   private final InjectableBean bean;
   private final InjectableContext context;

   /**
    * Construction needs a running container and an active context for the bean's scope. If no bean
    * has this id, getScope is called on null and fails.
    */
   public Templates_ClientProxy(String beanId) {
      ArcContainer container = Arc.container();
      this.bean = container.bean(beanId);
      // The context is captured once, so later calls reuse it rather than looking it up again.
      this.context = container.getActiveContext(this.bean.getScope());
   }

   /**
    * Asked for on every call rather than stored, so each forwarded method reaches whatever
    * instance the context currently holds.
    */
   private Templates arc$delegate() {
      return (Templates)ClientProxies.getApplicationScopedDelegate(this.context, this.bean);
   }

   /**
    * Gives container code the real instance behind this proxy.
    */
   public Object arc_contextualInstance() {
      return this.arc$delegate();
   }

   public InjectableBean arc_bean() {
      return this.bean;
   }

   /**
    * bean is only null while the Templates constructor is running, before this class's fields are
    * assigned. Then the inherited method runs on the proxy itself; otherwise the call goes to the
    * delegate.
    */
   public String renderSubclass(QuteSubclass subclass) {
      return this.bean != null ? this.arc$delegate().renderSubclass(subclass) : super.renderSubclass(subclass);
   }

   public String renderClass(QuteClass qc) {
      return this.bean != null ? this.arc$delegate().renderClass(qc) : super.renderClass(qc);
   }

   public String toString() {
      return this.bean != null ? this.arc$delegate().toString() : super.toString();
   }

   public String renderRace(QuteRace race) {
      return this.bean != null ? this.arc$delegate().renderRace(race) : super.renderRace(race);
   }

   /**
    * The title and collection are passed through untouched; the delegate does any work on them.
    */
   public String renderIndex(String title, Collection<MarkdownWriter.FileMap> filemaps) {
      return this.bean != null ? this.arc$delegate().renderIndex(title, filemaps) : super.renderIndex(title, filemaps);
   }

   public String renderNote(QuteNote note) {
      return this.bean != null ? this.arc$delegate().renderNote(note) : super.renderNote(note);
   }

   public String renderSpell(QuteSpell spell) {
      return this.bean != null ? this.arc$delegate().renderSpell(spell) : super.renderSpell(spell);
   }

   public String renderFeat(QuteFeat feat) {
      return this.bean != null ? this.arc$delegate().renderFeat(feat) : super.renderFeat(feat);
   }

   /**
    * Same forwarding rule as the render methods, but with no result, so the delegate's state is
    * changed rather than the proxy's own.
    */
   public void setCustomTemplates(TemplatePaths paths) {
      if (this.bean != null) {
         this.arc$delegate().setCustomTemplates(paths);
      } else {
         super.setCustomTemplates(paths);
      }

   }

   public String renderDeity(QuteDeity deity) {
      return this.bean != null ? this.arc$delegate().renderDeity(deity) : super.renderDeity(deity);
   }

   public String renderMonster(QuteMonster monster) {
      return this.bean != null ? this.arc$delegate().renderMonster(monster) : super.renderMonster(monster);
   }

   public String renderItem(QuteItem item) {
      return this.bean != null ? this.arc$delegate().renderItem(item) : super.renderItem(item);
   }

   public String renderBackground(QuteBackground background) {
      return this.bean != null ? this.arc$delegate().renderBackground(background) : super.renderBackground(background);
   }

   public String renderName(QuteName name) {
      return this.bean != null ? this.arc$delegate().renderName(name) : super.renderName(name);
   }
}
