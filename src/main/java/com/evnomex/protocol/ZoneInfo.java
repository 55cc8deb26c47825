/*
 * Made only of five raw repeated lists, written as fields 1 to 5: ItemMessage entities, ItemInfo
 * regions, Resource routes, ConfigRef bases and Report events. With no optional members there is
 * no flags field, and an empty list simply contributes nothing. a(h) calls b() first, then writes
 * every element of each list in field order. b() sums one term per element and caches the total in
 * memoizedSize. a() inspects no element and returns true.
 */
package com.evnomex.protocol;

import com.a.a.cd;
import com.a.a.dc;
import com.a.a.dg;
import com.a.a.dl;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.a.a.h;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class ZoneInfo extends dc implements ZoneInfoOrBuilder {
   private ZoneInfo(ZoneInfoBuilder builder) {
	   super(builder);
   }

   private ZoneInfo(boolean noInit) {
   }

   public static ZoneInfoBuilder newBuilderFrom(ZoneInfo prototype) {
      return newBuilder().mergeFrom(prototype);
   }

   public static ZoneInfo getDefaultInstance() {
      return defaultInstance;
   }

   public static final cd getDescriptor() {
      return ProtocolDescriptors.zoneInfoDescriptor;
   }

   public static ZoneInfoBuilder newBuilder() {
      return ZoneInfoBuilder.create();
   }

   public ItemMessage getEntity(int index) {
      return (ItemMessage)this.entities.get(index);
   }

   protected ZoneInfoBuilder createBuilder(dg parent) {
      return new ZoneInfoBuilder(parent);
   }

   @Override
   public void a(h output) throws IOException {
      // Filling memoizedSize first means the total is ready before any element is passed to
      // output.
      this.b();

      int i;
      // Lists go out whole and in field order: every entity, then every region, route, base and
      // event. Element order within each list is kept.
      for(i = 0; i < this.entities.size(); ++i) {
         output.b(1, (MessageLite)this.entities.get(i));
      }

      for(i = 0; i < this.regions.size(); ++i) {
         output.b(2, (MessageLite)this.regions.get(i));
      }

      for(i = 0; i < this.routes.size(); ++i) {
         output.b(3, (MessageLite)this.routes.get(i));
      }

      for(i = 0; i < this.bases.size(); ++i) {
         output.b(4, (MessageLite)this.bases.get(i));
      }

      for(i = 0; i < this.events.size(); ++i) {
         output.b(5, (MessageLite)this.events.get(i));
      }

      this.e_().a(output);
   }

   @Override
   public final boolean a() {
      byte initialized = this.memoizedIsInitialized;
      if(initialized != -1) {
         boolean result;
         if(initialized == 1) {
            result = true;
         } else {
            result = false;
         }

         return result;
      } else {
         // Stores 1 without asking any element, so every call returns true.
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   @Override
   public int b() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         // Example: two entities and one event give h.e(1, e0) + h.e(1, e1) + h.e(5, ev0), plus
         // e_().b().
         int fieldsSize = 0;

         int i;
         for(i = 0; i < this.entities.size(); ++i) {
            fieldsSize += h.e(1, (MessageLite)this.entities.get(i));
         }

         for(i = 0; i < this.regions.size(); ++i) {
            fieldsSize += h.e(2, (MessageLite)this.regions.get(i));
         }

         for(i = 0; i < this.routes.size(); ++i) {
            fieldsSize += h.e(3, (MessageLite)this.routes.get(i));
         }

         for(i = 0; i < this.bases.size(); ++i) {
            fieldsSize += h.e(4, (MessageLite)this.bases.get(i));
         }

         for(i = 0; i < this.events.size(); ++i) {
            fieldsSize += h.e(5, (MessageLite)this.events.get(i));
         }

         size = fieldsSize + this.e_().b();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   protected Message.Builder b(dg parent) {
      return this.createBuilder(parent);
   }

   public ItemInfo getRegion(int index) {
      return (ItemInfo)this.regions.get(index);
   }

   @Override
   protected dl b_() {
      return ProtocolDescriptors.zoneInfoFieldAccessorTable;
   }

   public Resource getRoute(int index) {
      return (Resource)this.routes.get(index);
   }

   public ConfigRef getBase(int index) {
      return (ConfigRef)this.bases.get(index);
   }

   public Report getEvent(int index) {
      return (Report)this.events.get(index);
   }

   public ZoneInfo getDefaultInstanceForType() {
      return defaultInstance;
   }

   /**
    * Returns the stored list object itself; getItemsList below returns this same object.
    */
   public List getEntityList() {
      return this.entities;
   }

   public int getEntityCount() {
      return this.entities.size();
   }

   public int getRegionCount() {
      return this.regions.size();
   }

   public int getRouteCount() {
      return this.routes.size();
   }

   public int getBaseCount() {
      return this.bases.size();
   }

   public int getEventCount() {
      return this.events.size();
   }

   private void initFields() {
      // On the default instance every list is Collections.emptyList(), which rejects additions, so
      // every count there is 0.
      this.entities = Collections.<ItemMessage>emptyList();
      this.regions = Collections.<ItemInfo>emptyList();
      this.routes = Collections.<Resource>emptyList();
      this.bases = Collections.<ConfigRef>emptyList();
      this.events = Collections.<Report>emptyList();
   }

   public ZoneInfoBuilder getDefaultBuilder() {
      return newBuilder();
   }

   public ZoneInfoBuilder toBuilder() {
      return newBuilderFrom(this);
   }

   @Override
   public Message.Builder t() {
      return this.getDefaultBuilder();
   }

   @Override
   public Message.Builder u() {
      return this.toBuilder();
   }

   @Override
   public Message v() {
      return this.getDefaultInstanceForType();
   }

   List entities;
   List regions;
   List routes;
   List bases;
   List events;
   /**
    * Declared after the lists but before the static block. Text-order static initialization
    * therefore builds it before initFields runs on it.
    */
   private static final ZoneInfo defaultInstance = new ZoneInfo(true);
   private byte memoizedIsInitialized = -1;
   private int memoizedSize = -1;

   static {
      defaultInstance.initFields();
   }

    // The builder builds through the private constructor.
    static ZoneInfo newMessage(ZoneInfoBuilder builder) {
        return new ZoneInfo(builder);
    }

   // The bag's items, as the alliance treasure screen reads a knapsack's (the entities, ItemMessages).
   @SuppressWarnings("unchecked")
   public List<ItemMessage> getItemsList() {
      // Returns the same object as getEntityList. The unchecked cast matches getEntity, which also
      // casts each element to ItemMessage.
      return (List<ItemMessage>) getEntityList();
   }
}
